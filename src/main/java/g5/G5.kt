package g5

typealias DisplayMode = app.video.ScaleMode
