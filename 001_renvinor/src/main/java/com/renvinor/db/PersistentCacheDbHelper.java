/*
 * Stores compressed tile data in a SQLite table keyed by tile id, with a time column. The time is
 * set on each add and refreshed on each successful get. Every method after the constructor checks
 * that the database is open first, so after closeDb, add and remove do nothing and get returns
 * null.
 */
package com.renvinor.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.renvinor.cache.PersistentCache;

import java.io.File;

public class PersistentCacheDbHelper {
	
	private SQLiteDatabase database;

	public PersistentCacheDbHelper(String path, PersistentCache cache) {
        //create database and tables if needed
		new File(path).getParentFile().mkdirs();
        // The parent directory must exist before SQLite can create the file.
        database = SQLiteDatabase.openOrCreateDatabase(path, null);
        //create table
        SQLiteStatement query= database.compileStatement("CREATE TABLE IF NOT EXISTS persistent_cache (tileId INTEGER NOT NULL PRIMARY KEY, compressed BLOB, time INTEGER)");
		// IF NOT EXISTS lets an existing cache file be reopened without error.
		query.execute();
		query.close();
	}
	
	public void add(long tileId, byte[] compressed){
		if (!this.database.isOpen()) {
			return;
		}
		ContentValues values = new ContentValues();
		values.put("tileId", tileId);
		values.put("compressed", compressed);
		values.put("time", System.currentTimeMillis());
		// tileId is the primary key, so an existing tile's row is replaced.
		this.database.replace("persistent_cache", null, values);
	}

	public byte[] get(long tileId){
		if (!this.database.isOpen()) {
			return null;
		}
		String query = String.format("SELECT compressed FROM persistent_cache WHERE tileId = %d",tileId);
		Cursor c= this.database.rawQuery(query, null);
		// On a hit, the access time is updated before the blob is read. A miss closes the cursor
		// and returns null.
		if (c.moveToNext()){
			//Update accessTime
			SQLiteStatement s= this.database.compileStatement("UPDATE persistent_cache SET time = ? WHERE tileId = ?");
			s.bindLong(1, System.currentTimeMillis());
			s.bindLong(2, tileId);
			s.execute();
			s.close();

			byte[] data = c.getBlob(0);
			c.close();
			return data;
		}
		else{
			if (c!= null) c.close();
			return null;
		}
	}

	public void remove(long tileId){
		if (!this.database.isOpen()) {
			return;
		}
		//delete
		SQLiteStatement s= this.database.compileStatement("DELETE FROM persistent_cache WHERE tileId = ?");
		s.bindLong(1, tileId);
		s.execute();
		s.close();
	}
	
	/**
	 * Close DB connection
	 */
	public void closeDb() {
		// The null and open checks make repeated calls do nothing.
		if ((database != null) && (this.database.isOpen())) {
			this.database.close();
		}

	}
}
