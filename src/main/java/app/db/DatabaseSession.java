/*
 * Declares one operation for persisting a login response.
 */
package app.db;

import com.sollador.cloud.responsemodel.SolladorAppUserLoginResponse;

/**
 * Interface of database session.
 */
public interface DatabaseSession {

    void saveLogin(SolladorAppUserLoginResponse response);
}
