package app.dispatch

typealias CallbackHost = Runnable
