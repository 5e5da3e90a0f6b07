package app.graphql

class SyntheticConstructorHolder private constructor()
