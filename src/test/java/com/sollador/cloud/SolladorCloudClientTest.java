package com.sollador.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lanmenex.model.SolladorAppVersion;
import com.sollador.cloud.contract.user.SolladorCloudUserManager;
import com.sollador.cloud.requestmodel.user.SolladorAppUserLoginRequest;
import com.sollador.cloud.responsemodel.SolladorAppUserLoginResponse;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import stubserver.StubServer;

/** The cloud client, set up by the Application class, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SolladorCloudClientTest {

    @Before
    public void startServer() {
        StubServer.ensureStarted();
    }

    static Response<SolladorAppUserLoginResponse> login(String password) throws Exception {
        SolladorAppUserLoginRequest request = new SolladorAppUserLoginRequest();
        request.userName = "asha";
        request.password = password;
        request.grantType = "password";
        return SolladorCloudClient.getClient(null).create(SolladorCloudUserManager.class).doLogin(request).execute();
    }

    @Test
    public void loginReturnsTokensForRightPasswordAnd401ForWrong() throws Exception {
        Response<SolladorAppUserLoginResponse> ok = login("asha@123");
        assertEquals(200, ok.code());
        assertNotNull(ok.body().getAccessToken());
        assertNotNull(ok.body().getRefreshToken());
        assertEquals(401, login("wrong").code());
    }

    @Test
    public void getAppVersionReturnsServerVersion() throws Exception {
        SolladorCloudBaseResponse<List<SolladorAppVersion>> body = SolladorCloudClient.getClient(null)
                .create(SolladorCloudUserManager.class).getAppVersion("102", "203").execute().body();
        assertEquals("success", body.info.getStatus());
        assertEquals(7, body.data.get(0).getVersionCode());
    }
}
