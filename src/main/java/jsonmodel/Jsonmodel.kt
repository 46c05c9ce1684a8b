package jsonmodel

typealias JsonMap = com.grack.nanojson.JsonObject
