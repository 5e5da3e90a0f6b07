package app.graphql

class StubCompanion private constructor()
