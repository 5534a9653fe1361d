/*
 * Declares no database operations; the database returns an empty implementation of it.
 */
package com.caltatia.pharmacy.data.database.settings;

public interface SettingsDao {
}
