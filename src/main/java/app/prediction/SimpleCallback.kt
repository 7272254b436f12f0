package app.prediction

/** A callback without arguments: the Kotlin function type that the app-open ad code invokes. */
interface SimpleCallback : () -> Unit
