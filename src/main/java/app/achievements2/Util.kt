package app.achievements2
