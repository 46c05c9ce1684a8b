// Stands in for androidx.sqlite's FrameworkSQLiteOpenHelper settings and its OpenHelper.
package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DatabaseConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: SQLiteOpenHelper?,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLoss: Boolean,
) {
    @JvmField var writeAheadLogging = false
}

/**
 * The version is fixed at 1 instead of the callback's, and only onCreate and onUpgrade reach the
 * callback.
 */
class DatabaseOpenHelper(context: Context, name: String?, @JvmField val dbRef: Any?, @JvmField val callback: SQLiteOpenHelper?,
                         @JvmField val allowDataLoss: Boolean) : SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) { callback?.onCreate(db) }
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) { callback?.onUpgrade(db, oldVersion, newVersion) }
}
