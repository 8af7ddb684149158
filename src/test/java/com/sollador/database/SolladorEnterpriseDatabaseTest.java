/*
 * Checks that a login response can be saved through the database's login DAO and removed again.
 * rows counts the rows whose access token is t1 using a parameterized query, and
 * try-with-resources closes the cursor. The test saves one login and expects one row, then deletes
 * everything through the DAO cast to DatabaseSessionImpl and expects none.
 */
package com.sollador.database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.sollador.cloud.responsemodel.SolladorAppUserLoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.DatabaseSessionImpl;

@RunWith(RobolectricTestRunner.class)
public class SolladorEnterpriseDatabaseTest {

    static int rows(SolladorEnterpriseDatabase db) {
        try (Cursor c = db.query("SELECT * FROM SolladorLoginResponse WHERE accessToken = ?", new Object[]{"t1"})) {
            return c.getCount();
        }
    }

    @Test
    public void storesAndClearsLoginRow() {
        SolladorEnterpriseDatabase db = SolladorEnterpriseDatabase.getInstance(RuntimeEnvironment.getApplication());
        SolladorAppUserLoginResponse login = new SolladorAppUserLoginResponse();
        login.accessToken = "t1";
        login.refreshToken = "r1";
        db.getLoginDao().saveLogin(login);
        assertEquals(1, rows(db));
        ((DatabaseSessionImpl) db.getLoginDao()).deleteAll();
        assertEquals(0, rows(db));
    }
}
