/*
 * Builds and opens the app's SQLite database through Room, and hands out one lazily created DAO
 * per accessor. createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and checks
 * six tables plus room_master_table. It passes that helper as the callback of the platform open
 * helper from the configuration. onOpen stores the connection and sets up the invalidation
 * tracker, which watches the six tables listed in createInvalidationTracker. clearAllTables
 * empties every table in one transaction. The DAO getters share the instance lock to build each
 * DAO at most once.
 */
package com.sollador.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.DatabaseSession;
import app.db.DatabaseSessionImpl;
import app.db.LanguageDao;
import app.db.LanguageDaoImpl;
import app.db.TaskSaveModelDao;
import app.db.TaskSaveModelDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

/**
 * Concrete subclass that fills in the abstract schema, tracker and DAO hooks of
 * SolladorEnterpriseDatabase; every DAO it creates receives this instance.
 */
public final class SolladorEnterpriseDatabase_Impl extends SolladorEnterpriseDatabase {
  /**
   * Cache for the DAO returned by getLoginDao; it stays null until first use. It is volatile so
   * that a thread reading it outside the lock sees a fully built object.
   */
  public volatile DatabaseSession firstDao;

  /**
   * Cache for the DAO returned by getLanguageDao, filled on first call under the same lock and
   * visibility rule as firstDao.
   */
  public volatile LanguageDao secondDao;

  /**
   * Cache for the DAO returned by getPracticeDao, filled on first call under the same lock and
   * visibility rule as firstDao.
   */
  public volatile TaskSaveModelDao thirdDao;

  /**
   * Room calls this once to get the helper for every connection. The delegate's schema version is
   * 2, and the same identity string written into room_master_table by createAllTables is handed to
   * RoomOpenHelper. On open, RoomOpenHelper compares the stored value with it, so editing one
   * without the other makes opening fail.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key is languageId, not rowId, so rowId is just a required integer column and
        // two rows may share it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SolladorLanguage` (`rowId` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `name` TEXT, `desc` TEXT, `voiceId` INTEGER NOT NULL, `voiceUrl` TEXT, `iconId` INTEGER NOT NULL, `iconUrl` TEXT, `languageCode` TEXT, `createdTime` TEXT, `updatedTime` TEXT, PRIMARY KEY(`languageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SolladorLoginResponse` (`id` INTEGER NOT NULL, `accessToken` TEXT, `expireIn` TEXT, `tokenType` TEXT, `scope` TEXT, `refreshToken` TEXT, `firstName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SolladorActiveLoginDetails` (`languagePairId` TEXT NOT NULL, `status` TEXT, `studentId` TEXT, `groupName` TEXT, `groupId` TEXT, `sourceLanguageCode1` TEXT, `sourceLanguageCode2` TEXT, `source` TEXT, `destinationLangCode1` TEXT, `destinationLangCode2` TEXT, `destination` TEXT, `teacherId` TEXT, `firstname` TEXT, `lastname` TEXT, `level` TEXT, `page` TEXT, `teacherRating` TEXT, PRIMARY KEY(`languagePairId`))");
        // The id column is the only key here and uses AUTOINCREMENT, so inserting with id 0 lets
        // SQLite assign the next id rather than reusing a deleted one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SolladorChatMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `teacher_id` TEXT, `owner` INTEGER NOT NULL, `teacherName` TEXT, `created` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SolladorReminder` (`reminder_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task` TEXT, `date_time` INTEGER NOT NULL, `subject` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SolladorTaskSaveModel` (`activity_id` INTEGER NOT NULL, `write_text` TEXT, `attachement_link` TEXT, PRIMARY KEY(`activity_id`))");
        // room_master_table holds one row with id 42; INSERT OR REPLACE overwrites that row, so
        // running createAllTables again still leaves a single identity row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"82fa298b05fdc241dfb9d5363f1a7a00\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the six entity tables and leaves room_master_table in place. RoomOpenHelper
        // uses this for destructive recreation and then calls createAllTables, which rewrites the
        // identity row.
        _db.execSQL("DROP TABLE IF EXISTS `SolladorLanguage`");
        _db.execSQL("DROP TABLE IF EXISTS `SolladorLoginResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `SolladorActiveLoginDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `SolladorChatMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `SolladorReminder`");
        _db.execSQL("DROP TABLE IF EXISTS `SolladorTaskSaveModel`");
      }

      // RoomOpenHelper runs this right after createAllTables on a brand-new file, so callbacks see
      // the full schema; it does not run for an existing file.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Each registered callback is checked for null and then invoked on create.
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            // Registered callbacks must not be null.
            Objects.requireNonNull(mCallbacks.get(i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised and before user callbacks run,
        // because both may issue queries through this database object.
        mDatabase = _db;
        // The tracker must be ready before user onOpen callbacks, so that writes they make are
        // reported to observers of the six tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            // Registered callbacks must not be null.
            Objects.requireNonNull(mCallbacks.get(i)).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Each table is checked the same way: build the expected TableInfo, read the live one with
        // TableInfo.read, and compare them. In the expected map the arguments are column name,
        // type affinity, NOT NULL flag and position in the primary key (0 means not a key column).
        final HashMap<String, TableInfo.Column> _columnsSolladorLanguage = new HashMap<String, TableInfo.Column>(11);
        _columnsSolladorLanguage.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 0));
        // languageId gets key position 1 while rowId gets 0. This matches PRIMARY KEY(languageId)
        // in createAllTables, and swapping them would make every upgrade fail this check.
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
        // No foreign keys or indices are expected for this table, and the other five are declared
        // the same way.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolladorLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolladorLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolladorLanguage = new TableInfo("SolladorLanguage", _columnsSolladorLanguage, _foreignKeysSolladorLanguage, _indicesSolladorLanguage);
        final TableInfo _existingSolladorLanguage = TableInfo.read(_db, "SolladorLanguage");
        // Any mismatch in a column's name, type, nullability or key position throws. The message
        // prints both TableInfo values so the differing column can be found.
        if (! _infoSolladorLanguage.equals(_existingSolladorLanguage)) {
          throw new IllegalStateException("Migration didn't properly handle SolladorLanguage(com.lanmenex.model.SolladorLanguage).\n"
                  + " Expected:\n" + _infoSolladorLanguage + "\n"
                  + " Found:\n" + _existingSolladorLanguage);
        }
        // The column map is sized to seven, matching the seven columns in the CREATE statement.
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
        // The key is the TEXT column languagePairId, declared NOT NULL, so it is the only string
        // column here expected with true.
        final HashMap<String, TableInfo.Column> _columnsSolladorActiveLoginDetails = new HashMap<String, TableInfo.Column>(17);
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
        // The AUTOINCREMENT keyword is not among the column details compared here; only id's type,
        // NOT NULL flag and key position 1 are checked.
        final HashMap<String, TableInfo.Column> _columnsSolladorChatMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsSolladorChatMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSolladorChatMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsSolladorChatMessage.put("teacher_id", new TableInfo.Column("teacher_id", "TEXT", false, 0));
        // owner is an INTEGER NOT NULL column, so its flag is true, unlike the nullable TEXT
        // columns around it.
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
        final HashMap<String, TableInfo.Column> _columnsSolladorReminder = new HashMap<String, TableInfo.Column>(4);
        _columnsSolladorReminder.put("reminder_id", new TableInfo.Column("reminder_id", "INTEGER", true, 1));
        _columnsSolladorReminder.put("task", new TableInfo.Column("task", "TEXT", false, 0));
        // date_time is stored as a required INTEGER; the code does not show its unit.
        _columnsSolladorReminder.put("date_time", new TableInfo.Column("date_time", "INTEGER", true, 0));
        _columnsSolladorReminder.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolladorReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolladorReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolladorReminder = new TableInfo("SolladorReminder", _columnsSolladorReminder, _foreignKeysSolladorReminder, _indicesSolladorReminder);
        final TableInfo _existingSolladorReminder = TableInfo.read(_db, "SolladorReminder");
        if (! _infoSolladorReminder.equals(_existingSolladorReminder)) {
          throw new IllegalStateException("Migration didn't properly handle SolladorReminder(com.lanmenex.model.SolladorReminder).\n"
                  + " Expected:\n" + _infoSolladorReminder + "\n"
                  + " Found:\n" + _existingSolladorReminder);
        }
        // The last table checked; if all six match, the method returns normally and opening
        // continues.
        final HashMap<String, TableInfo.Column> _columnsSolladorTaskSaveModel = new HashMap<String, TableInfo.Column>(3);
        _columnsSolladorTaskSaveModel.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", true, 1));
        _columnsSolladorTaskSaveModel.put("write_text", new TableInfo.Column("write_text", "TEXT", false, 0));
        _columnsSolladorTaskSaveModel.put("attachement_link", new TableInfo.Column("attachement_link", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolladorTaskSaveModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolladorTaskSaveModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolladorTaskSaveModel = new TableInfo("SolladorTaskSaveModel", _columnsSolladorTaskSaveModel, _foreignKeysSolladorTaskSaveModel, _indicesSolladorTaskSaveModel);
        final TableInfo _existingSolladorTaskSaveModel = TableInfo.read(_db, "SolladorTaskSaveModel");
        if (! _infoSolladorTaskSaveModel.equals(_existingSolladorTaskSaveModel)) {
          throw new IllegalStateException("Migration didn't properly handle SolladorTaskSaveModel(com.lanmenex.model.SolladorTaskSaveModel).\n"
                  + " Expected:\n" + _infoSolladorTaskSaveModel + "\n"
                  + " Found:\n" + _existingSolladorTaskSaveModel);
        }
      }
    }, "82fa298b05fdc241dfb9d5363f1a7a00", "eec3d9d9bcceb95d77af9960837b44f3");
    // A null name in the configuration makes SupportSQLiteOpenHelper open an in-memory database;
    // otherwise the name is the database file name.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The factory builds the platform helper, and the RoomOpenHelper built above is its callback,
    // so its create, upgrade and open hooks run through the delegate.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context)
            .name(_name)
            .callback(openHelper)
            .build()
    );
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // These names must match the tables created above. The tracker can only notify observers about
    // writes to tables registered here.
    return new InvalidationTracker(this, "SolladorLanguage","SolladorLoginResponse","SolladorActiveLoginDetails","SolladorChatMessage","SolladorReminder","SolladorTaskSaveModel");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless the builder allowed main-thread
    // queries, because the work below blocks on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so a failure before setTransactionSuccessful rolls
      // back every delete, not just the one that failed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SolladorLanguage`");
      _db.execSQL("DELETE FROM `SolladorLoginResponse`");
      _db.execSQL("DELETE FROM `SolladorActiveLoginDetails`");
      _db.execSQL("DELETE FROM `SolladorChatMessage`");
      _db.execSQL("DELETE FROM `SolladorReminder`");
      _db.execSQL("DELETE FROM `SolladorTaskSaveModel`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction is in finally so the transaction is always closed. The checkpoint and
      // VACUUM below still run after a failure.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log pages into the main file before VACUUM; the
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LanguageDao getLanguageDao() {
    // The first read happens without locking, so calls after the DAO exists skip synchronization.
    if (secondDao != null) {
      return secondDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock makes one thread build the DAO. If two threads
        // both saw null before, the later one returns the instance made first.
        if(secondDao == null) {
          secondDao = new LanguageDaoImpl(this);
        }
        return secondDao;
      }
    }
  }

  @Override
  public DatabaseSession getLoginDao() {
    // Uses the same double-checked pattern as getLanguageDao, guarding firstDao with the shared
    // instance lock.
    if (firstDao != null) {
      return firstDao;
    } else {
      synchronized(this) {
        if(firstDao == null) {
          firstDao = new DatabaseSessionImpl(this);
        }
        return firstDao;
      }
    }
  }

  @Override
  public TaskSaveModelDao getPracticeDao() {
    // Uses the same double-checked pattern, guarding thirdDao. All three getters lock on this, so
    // building one DAO briefly blocks the first calls to the others.
    if (thirdDao != null) {
      return thirdDao;
    } else {
      synchronized(this) {
        if(thirdDao == null) {
          thirdDao = new TaskSaveModelDaoImpl(this);
        }
        return thirdDao;
      }
    }
  }
}
