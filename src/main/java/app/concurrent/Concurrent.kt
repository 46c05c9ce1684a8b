package app.concurrent

typealias NamedThreadFactory = java.util.concurrent.ThreadFactory
