package app.graphql

class EmptyCompanion private constructor()
