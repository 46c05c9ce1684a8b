// Stand-ins: an unidentified control event (status) and ui-text's pre-API-28 platform typeface loader.
package app.control

class ControlEvent(@JvmField val status: Int)

class LegacyLinker(@JvmField val kind: Int)
