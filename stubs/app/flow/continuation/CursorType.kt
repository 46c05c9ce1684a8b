// Stands in for foundation's internal HandleState.
package app.flow.continuation

enum class CursorType { None, Selection, Cursor }
