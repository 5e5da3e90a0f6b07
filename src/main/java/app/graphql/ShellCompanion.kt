package app.graphql

class ShellCompanion private constructor()
