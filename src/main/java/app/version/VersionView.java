/*
 * Receives a version check result: either a loaded version list or an error.
 */
package app.version;

import com.lanmenex.model.SolladorAppVersion;

import app.common.ResultListener;

import java.util.List;

public interface VersionView extends ResultListener {

    void onVersionsLoaded(List<SolladorAppVersion> versions);

    void onVersionError();

}
