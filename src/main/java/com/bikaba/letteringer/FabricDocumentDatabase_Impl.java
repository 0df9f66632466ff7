/*
 * Supplies the concrete fabric documents database: a single table, fabric_documents, keyed by its
 * text id.
 */
package com.bikaba.letteringer;

import android.database.sqlite.SQLiteDatabase;

import app.fabric.FabricDocumentDao;

public final class FabricDocumentDatabase_Impl extends FabricDocumentDatabase {

    public volatile FabricDocumentDao daoInstance;

    @Override
    protected String[] tableNames() {
        return new String[] {"fabric_documents"};
    }

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run on every open and keep the rows already stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fabric_documents` (`id` TEXT, `title` TEXT, `saved_states_json_text` TEXT, `thumb_url` TEXT, `created_on` TEXT, PRIMARY KEY(`id`))");
    }
}
