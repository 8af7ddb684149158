/*
 * Builds and checks the SQLite schema behind SolladorDatabase through Room's open-helper
 * callbacks. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate at schema version 5. The
 * delegate creates, drops and validates eight tables. It hands that callback to the configured
 * SupportSQLiteOpenHelper factory. Room drives the delegate: on a new file it runs createAllTables
 * then onCreate, after migrations it runs validateMigration, and on every open it runs onOpen,
 * which stores the connection and starts change tracking. The same eight table names are listed in
 * createAllTables, dropAllTables, validateMigration, createInvalidationTracker and clearAllTables,
 * so a schema change has to be made in each of them.
 */
package com.sollador.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

/**
 * Concrete SolladorDatabase; the state it works with (mDatabase, mCallbacks, the open helper,
 * transactions) is inherited from RoomDatabase.
 */
public final class SolladorDatabase_Impl extends SolladorDatabase {
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument 5 is the schema version, which RoomOpenHelper compares with the
    // version stored in the file to choose between creating, migrating or just opening; the two
    // trailing strings are the identity and legacy hashes it checks against room_master_table.
    RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every CREATE uses IF NOT EXISTS, so running this over a file that already has some of
        // the tables skips them instead of failing; an existing table with a different shape is
        // left unchanged here and would show up as a mismatch in validateMigration. In
        // SolladorLanguage the key is languageId, while rowId is just a NOT NULL integer column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SolladorLanguage` (`rowId` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `name` TEXT, `desc` TEXT, `voiceId` INTEGER NOT NULL, `voiceUrl` TEXT, `iconId` INTEGER NOT NULL, `iconUrl` TEXT, `languageCode` TEXT, `createdTime` TEXT, `updatedTime` TEXT, PRIMARY KEY(`languageId`))");
        SupportSQLiteDatabase _db_1 = _db;
        _db_1.execSQL("CREATE TABLE IF NOT EXISTS `SolladorLoginResponse` (`id` INTEGER NOT NULL, `accessToken` TEXT, `expireIn` TEXT, `tokenType` TEXT, `scope` TEXT, `refreshToken` TEXT, `firstName` TEXT, PRIMARY KEY(`id`))");
        _db_1.execSQL("CREATE TABLE IF NOT EXISTS `SolladorActiveLoginDetails` (`languagePairId` TEXT NOT NULL, `status` TEXT, `studentId` TEXT, `groupName` TEXT, `groupId` TEXT, `sourceLanguageCode1` TEXT, `sourceLanguageCode2` TEXT, `source` TEXT, `destinationLangCode1` TEXT, `destinationLangCode2` TEXT, `destination` TEXT, `teacherId` TEXT, `firstname` TEXT, `lastname` TEXT, `level` TEXT, `page` TEXT, `teacherRating` TEXT, PRIMARY KEY(`languagePairId`))");
        // Only this table declares AUTOINCREMENT, so SQLite never hands out again the id of a row
        // that was deleted from it; the other tables have no such guarantee.
        _db_1.execSQL("CREATE TABLE IF NOT EXISTS `SolladorChatMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `teacher_id` TEXT, `owner` INTEGER NOT NULL, `teacherName` TEXT, `created` TEXT)");
        _db_1.execSQL("CREATE TABLE IF NOT EXISTS `SolladorPracticeVoiceRes` (`id` INTEGER NOT NULL, `student_id` TEXT, `teacher_id` TEXT, `addOnType` TEXT, `practice_type` TEXT, `lang_code` TEXT, `owner` INTEGER NOT NULL, `created` TEXT, `content` TEXT, PRIMARY KEY(`id`))");
        _db_1.execSQL("CREATE TABLE IF NOT EXISTS `SolladorLanguagePairs` (`languagePairId` TEXT NOT NULL, `sourceLang` TEXT, `destLang` TEXT, PRIMARY KEY(`languagePairId`))");
        // index is an SQL keyword, which is one reason every name is backquoted; both
        // SolladorSubTopic and SolladorTopic use it as their primary key.
        _db_1.execSQL("CREATE TABLE IF NOT EXISTS `SolladorSubTopic` (`index` INTEGER NOT NULL, `baseContentId` TEXT, `topicId` TEXT, `subtopicName` TEXT, PRIMARY KEY(`index`))");
        _db_1.execSQL("CREATE TABLE IF NOT EXISTS `SolladorTopic` (`index` INTEGER NOT NULL, `baseContentId` TEXT, `subtopicName` TEXT, PRIMARY KEY(`index`))");
        // room_master_table is Room's bookkeeping table; INSERT OR REPLACE keeps it at one row
        // with id 42, whose identity_hash Room reads back on later opens and compares with the
        // expected hash, throwing an IllegalStateException if they differ.
        _db_1.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db_1.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9429070c4c0470a4d09fe13405f24730\")");
      }

      // Room calls this when it rebuilds the schema destructively and follows it with
      // createAllTables; IF EXISTS lets it run on a partly built file, and room_master_table is
      // not dropped because createAllTables overwrites its row anyway.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SolladorLanguage`");
        SupportSQLiteDatabase _db_1 = _db;
        _db_1.execSQL("DROP TABLE IF EXISTS `SolladorLoginResponse`");
        _db_1.execSQL("DROP TABLE IF EXISTS `SolladorActiveLoginDetails`");
        _db_1.execSQL("DROP TABLE IF EXISTS `SolladorChatMessage`");
        _db_1.execSQL("DROP TABLE IF EXISTS `SolladorPracticeVoiceRes`");
        _db_1.execSQL("DROP TABLE IF EXISTS `SolladorLanguagePairs`");
        _db_1.execSQL("DROP TABLE IF EXISTS `SolladorSubTopic`");
        _db_1.execSQL("DROP TABLE IF EXISTS `SolladorTopic`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the RoomDatabase.Callback instances registered on the builder and is
        // null when none were; each is told about the new file in registration order, after the
        // tables exist.
        if (SolladorDatabase_Impl.this.mCallbacks != null) {
          int _size = SolladorDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SolladorDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the connection in mDatabase is what RoomDatabase later checks to report whether
        // it is open; the invalidation tracker is set up next so observers of the eight tables get
        // change notifications, and only then do the registered callbacks run.
        SolladorDatabase_Impl.this.mDatabase = _db;
        SolladorDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (SolladorDatabase_Impl.this.mCallbacks != null) {
          int _size = SolladorDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SolladorDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
      // in the file; the first table that differs stops the check with an IllegalStateException
      // whose message prints both shapes. Room runs this after applying migrations, so a migration
      // that leaves a column type, nullability or key out of step fails here at open time rather
      // than in a later query. Tables are checked in the same order as in createAllTables.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity 11 equals the column count of SolladorLanguage; it only sizes the
        // map and does not limit it.
        final HashMap<String, TableInfo.Column> _columnsSolladorLanguage = new HashMap<String, TableInfo.Column>(11);
        // The third argument mirrors NOT NULL and the last is the column's position in the primary
        // key, 0 meaning not part of it: rowId is NOT NULL with position 0, while languageId has
        // position 1 and is the single key column, matching PRIMARY KEY(`languageId`) above; name,
        // declared without NOT NULL, gets false.
        _columnsSolladorLanguage.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 0));
        _columnsSolladorLanguage.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 1));
        _columnsSolladorLanguage.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSolladorLanguage.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        _columnsSolladorLanguage.put("voiceId", new TableInfo.Column("voiceId", "INTEGER", true, 0));
        _columnsSolladorLanguage.put("voiceUrl", new TableInfo.Column("voiceUrl", "TEXT", false, 0));
        _columnsSolladorLanguage.put("iconId", new TableInfo.Column("iconId", "INTEGER", true, 0));
        _columnsSolladorLanguage.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0));
        _columnsSolladorLanguage.put("languageCode", new TableInfo.Column("languageCode", "TEXT", false, 0));
        _columnsSolladorLanguage.put("createdTime", new TableInfo.Column("createdTime", "TEXT", false, 0));
        _columnsSolladorLanguage.put("updatedTime", new TableInfo.Column("updatedTime", "TEXT", false, 0));
        // No table in this schema has foreign keys or indices, so both sets are empty, and the
        // file must have none either for equals to hold.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolladorLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolladorLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolladorLanguage = new TableInfo("SolladorLanguage", _columnsSolladorLanguage, _foreignKeysSolladorLanguage, _indicesSolladorLanguage);
        // TableInfo.read reads the columns, foreign keys and indices of the named table from the
        // open file; for a table that does not exist it finds no columns, which fails equals just
        // as a changed table does.
        final TableInfo _existingSolladorLanguage = TableInfo.read(_db, "SolladorLanguage");
        if (! _infoSolladorLanguage.equals(_existingSolladorLanguage)) {
          throw new IllegalStateException("Migration didn't properly handle SolladorLanguage(com.lanmenex.model.SolladorLanguage).\n"
                  + " Expected:\n" + _infoSolladorLanguage + "\n"
                  + " Found:\n" + _existingSolladorLanguage);
        }
        final HashMap<String, TableInfo.Column> _columnsSolladorLoginResponse = new HashMap<String, TableInfo.Column>(7);
        _columnsSolladorLoginResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSolladorLoginResponse.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0));
        _columnsSolladorLoginResponse.put("expireIn", new TableInfo.Column("expireIn", "TEXT", false, 0));
        _columnsSolladorLoginResponse.put("tokenType", new TableInfo.Column("tokenType", "TEXT", false, 0));
        _columnsSolladorLoginResponse.put("scope", new TableInfo.Column("scope", "TEXT", false, 0));
        _columnsSolladorLoginResponse.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0));
        _columnsSolladorLoginResponse.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolladorLoginResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolladorLoginResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolladorLoginResponse = new TableInfo("SolladorLoginResponse", _columnsSolladorLoginResponse, _foreignKeysSolladorLoginResponse, _indicesSolladorLoginResponse);
        final TableInfo _existingSolladorLoginResponse = TableInfo.read(_db, "SolladorLoginResponse");
        if (! _infoSolladorLoginResponse.equals(_existingSolladorLoginResponse)) {
          throw new IllegalStateException("Migration didn't properly handle SolladorLoginResponse(com.sollador.cloud.responsemodel.SolladorAppUserLoginResponse).\n"
                  + " Expected:\n" + _infoSolladorLoginResponse + "\n"
                  + " Found:\n" + _existingSolladorLoginResponse);
        }
        final HashMap<String, TableInfo.Column> _columnsSolladorActiveLoginDetails = new HashMap<String, TableInfo.Column>(17);
        // languagePairId is a TEXT primary key marked notNull true to match its CREATE statement;
        // SQLite does not keep nulls out of a non-integer primary key by itself, so the explicit
        // NOT NULL is what does.
        _columnsSolladorActiveLoginDetails.put("languagePairId", new TableInfo.Column("languagePairId", "TEXT", true, 1));
        _columnsSolladorActiveLoginDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsSolladorActiveLoginDetails.put("studentId", new TableInfo.Column("studentId", "TEXT", false, 0));
        _columnsSolladorActiveLoginDetails.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsSolladorActiveLoginDetails.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0));
        _columnsSolladorActiveLoginDetails.put("sourceLanguageCode1", new TableInfo.Column("sourceLanguageCode1", "TEXT", false, 0));
        _columnsSolladorActiveLoginDetails.put("sourceLanguageCode2", new TableInfo.Column("sourceLanguageCode2", "TEXT", false, 0));
        _columnsSolladorActiveLoginDetails.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        _columnsSolladorActiveLoginDetails.put("destinationLangCode1", new TableInfo.Column("destinationLangCode1", "TEXT", false, 0));
        _columnsSolladorActiveLoginDetails.put("destinationLangCode2", new TableInfo.Column("destinationLangCode2", "TEXT", false, 0));
        _columnsSolladorActiveLoginDetails.put("destination", new TableInfo.Column("destination", "TEXT", false, 0));
        _columnsSolladorActiveLoginDetails.put("teacherId", new TableInfo.Column("teacherId", "TEXT", false, 0));
        _columnsSolladorActiveLoginDetails.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0));
        _columnsSolladorActiveLoginDetails.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0));
        _columnsSolladorActiveLoginDetails.put("level", new TableInfo.Column("level", "TEXT", false, 0));
        _columnsSolladorActiveLoginDetails.put("page", new TableInfo.Column("page", "TEXT", false, 0));
        _columnsSolladorActiveLoginDetails.put("teacherRating", new TableInfo.Column("teacherRating", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolladorActiveLoginDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolladorActiveLoginDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolladorActiveLoginDetails = new TableInfo("SolladorActiveLoginDetails", _columnsSolladorActiveLoginDetails, _foreignKeysSolladorActiveLoginDetails, _indicesSolladorActiveLoginDetails);
        final TableInfo _existingSolladorActiveLoginDetails = TableInfo.read(_db, "SolladorActiveLoginDetails");
        if (! _infoSolladorActiveLoginDetails.equals(_existingSolladorActiveLoginDetails)) {
          throw new IllegalStateException("Migration didn't properly handle SolladorActiveLoginDetails(com.lanmenex.model.SolladorActiveLoginDetails).\n"
                  + " Expected:\n" + _infoSolladorActiveLoginDetails + "\n"
                  + " Found:\n" + _existingSolladorActiveLoginDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsSolladorChatMessage = new HashMap<String, TableInfo.Column>(6);
        // id has key position 1 and notNull true; TableInfo.Column has no field for AUTOINCREMENT,
        // so that keyword from createAllTables plays no part in this comparison.
        _columnsSolladorChatMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSolladorChatMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsSolladorChatMessage.put("teacher_id", new TableInfo.Column("teacher_id", "TEXT", false, 0));
        _columnsSolladorChatMessage.put("owner", new TableInfo.Column("owner", "INTEGER", true, 0));
        _columnsSolladorChatMessage.put("teacherName", new TableInfo.Column("teacherName", "TEXT", false, 0));
        _columnsSolladorChatMessage.put("created", new TableInfo.Column("created", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolladorChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolladorChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolladorChatMessage = new TableInfo("SolladorChatMessage", _columnsSolladorChatMessage, _foreignKeysSolladorChatMessage, _indicesSolladorChatMessage);
        final TableInfo _existingSolladorChatMessage = TableInfo.read(_db, "SolladorChatMessage");
        if (! _infoSolladorChatMessage.equals(_existingSolladorChatMessage)) {
          throw new IllegalStateException("Migration didn't properly handle SolladorChatMessage(com.lanmenex.model.SolladorChatMessage).\n"
                  + " Expected:\n" + _infoSolladorChatMessage + "\n"
                  + " Found:\n" + _existingSolladorChatMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsSolladorPracticeVoiceRes = new HashMap<String, TableInfo.Column>(9);
        _columnsSolladorPracticeVoiceRes.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSolladorPracticeVoiceRes.put("student_id", new TableInfo.Column("student_id", "TEXT", false, 0));
        _columnsSolladorPracticeVoiceRes.put("teacher_id", new TableInfo.Column("teacher_id", "TEXT", false, 0));
        _columnsSolladorPracticeVoiceRes.put("addOnType", new TableInfo.Column("addOnType", "TEXT", false, 0));
        _columnsSolladorPracticeVoiceRes.put("practice_type", new TableInfo.Column("practice_type", "TEXT", false, 0));
        _columnsSolladorPracticeVoiceRes.put("lang_code", new TableInfo.Column("lang_code", "TEXT", false, 0));
        _columnsSolladorPracticeVoiceRes.put("owner", new TableInfo.Column("owner", "INTEGER", true, 0));
        _columnsSolladorPracticeVoiceRes.put("created", new TableInfo.Column("created", "TEXT", false, 0));
        _columnsSolladorPracticeVoiceRes.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolladorPracticeVoiceRes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolladorPracticeVoiceRes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolladorPracticeVoiceRes = new TableInfo("SolladorPracticeVoiceRes", _columnsSolladorPracticeVoiceRes, _foreignKeysSolladorPracticeVoiceRes, _indicesSolladorPracticeVoiceRes);
        final TableInfo _existingSolladorPracticeVoiceRes = TableInfo.read(_db, "SolladorPracticeVoiceRes");
        if (! _infoSolladorPracticeVoiceRes.equals(_existingSolladorPracticeVoiceRes)) {
          throw new IllegalStateException("Migration didn't properly handle SolladorPracticeVoiceRes(com.lanmenex.model.SolladorPracticeVoiceRes).\n"
                  + " Expected:\n" + _infoSolladorPracticeVoiceRes + "\n"
                  + " Found:\n" + _existingSolladorPracticeVoiceRes);
        }
        final HashMap<String, TableInfo.Column> _columnsSolladorLanguagePairs = new HashMap<String, TableInfo.Column>(3);
        _columnsSolladorLanguagePairs.put("languagePairId", new TableInfo.Column("languagePairId", "TEXT", true, 1));
        _columnsSolladorLanguagePairs.put("sourceLang", new TableInfo.Column("sourceLang", "TEXT", false, 0));
        _columnsSolladorLanguagePairs.put("destLang", new TableInfo.Column("destLang", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolladorLanguagePairs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolladorLanguagePairs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolladorLanguagePairs = new TableInfo("SolladorLanguagePairs", _columnsSolladorLanguagePairs, _foreignKeysSolladorLanguagePairs, _indicesSolladorLanguagePairs);
        final TableInfo _existingSolladorLanguagePairs = TableInfo.read(_db, "SolladorLanguagePairs");
        if (! _infoSolladorLanguagePairs.equals(_existingSolladorLanguagePairs)) {
          throw new IllegalStateException("Migration didn't properly handle SolladorLanguagePairs(com.lanmenex.model.SolladorLanguagePairs).\n"
                  + " Expected:\n" + _infoSolladorLanguagePairs + "\n"
                  + " Found:\n" + _existingSolladorLanguagePairs);
        }
        final HashMap<String, TableInfo.Column> _columnsSolladorSubTopic = new HashMap<String, TableInfo.Column>(4);
        // The map key is the bare column name, without the backquotes the SQL needs for index.
        _columnsSolladorSubTopic.put("index", new TableInfo.Column("index", "INTEGER", true, 1));
        _columnsSolladorSubTopic.put("baseContentId", new TableInfo.Column("baseContentId", "TEXT", false, 0));
        _columnsSolladorSubTopic.put("topicId", new TableInfo.Column("topicId", "TEXT", false, 0));
        _columnsSolladorSubTopic.put("subtopicName", new TableInfo.Column("subtopicName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolladorSubTopic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolladorSubTopic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolladorSubTopic = new TableInfo("SolladorSubTopic", _columnsSolladorSubTopic, _foreignKeysSolladorSubTopic, _indicesSolladorSubTopic);
        final TableInfo _existingSolladorSubTopic = TableInfo.read(_db, "SolladorSubTopic");
        if (! _infoSolladorSubTopic.equals(_existingSolladorSubTopic)) {
          throw new IllegalStateException("Migration didn't properly handle SolladorSubTopic(com.lanmenex.model.SolladorSubTopic).\n"
                  + " Expected:\n" + _infoSolladorSubTopic + "\n"
                  + " Found:\n" + _existingSolladorSubTopic);
        }
        final HashMap<String, TableInfo.Column> _columnsSolladorTopic = new HashMap<String, TableInfo.Column>(3);
        _columnsSolladorTopic.put("index", new TableInfo.Column("index", "INTEGER", true, 1));
        _columnsSolladorTopic.put("baseContentId", new TableInfo.Column("baseContentId", "TEXT", false, 0));
        _columnsSolladorTopic.put("subtopicName", new TableInfo.Column("subtopicName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolladorTopic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolladorTopic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolladorTopic = new TableInfo("SolladorTopic", _columnsSolladorTopic, _foreignKeysSolladorTopic, _indicesSolladorTopic);
        final TableInfo _existingSolladorTopic = TableInfo.read(_db, "SolladorTopic");
        if (! _infoSolladorTopic.equals(_existingSolladorTopic)) {
          throw new IllegalStateException("Migration didn't properly handle SolladorTopic(com.lanmenex.model.SolladorTopic).\n"
                  + " Expected:\n" + _infoSolladorTopic + "\n"
                  + " Found:\n" + _existingSolladorTopic);
        }
      }
    }, "9429070c4c0470a4d09fe13405f24730", "21acd41442b76650ec8f75a83e93ad8c");
    // configuration.name becomes the database file name; with SQLite's Android open helpers a null
    // name gives an in-memory database.
    final Context context = configuration.context;
    final String _folder = configuration.name;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Throws if no open helper factory was configured.
    Objects.requireNonNull((FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory);
    // Only the name and the delegate-backed callback go into the helper configuration; the factory
    // from the Room configuration builds the helper that later calls back into the delegate.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(_folder)
        .callback(_openCallback)
        .build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The tracker watches exactly these eight table names; a table created in createAllTables but
    // absent from this list would never notify observers of writes to it.
    return new InvalidationTracker(this, "SolladorLanguage","SolladorLoginResponse","SolladorActiveLoginDetails","SolladorChatMessage","SolladorPracticeVoiceRes","SolladorLanguagePairs","SolladorSubTopic","SolladorTopic");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws on the main thread unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETEs share one transaction: if any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back, so either every table is emptied or none is.
      // With no foreign keys in the schema, the order of the deletes does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SolladorLanguage`");
      _db.execSQL("DELETE FROM `SolladorLoginResponse`");
      _db.execSQL("DELETE FROM `SolladorActiveLoginDetails`");
      _db.execSQL("DELETE FROM `SolladorChatMessage`");
      _db.execSQL("DELETE FROM `SolladorPracticeVoiceRes`");
      _db.execSQL("DELETE FROM `SolladorLanguagePairs`");
      _db.execSQL("DELETE FROM `SolladorSubTopic`");
      _db.execSQL("DELETE FROM `SolladorTopic`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller still holds an
      // outer transaction; in that case the freed pages stay in the file and its size does not
      // shrink.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
