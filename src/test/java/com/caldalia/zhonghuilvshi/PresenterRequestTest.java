/*
 * Calls LawOfficePresenter.getBusinessStatistics over HTTP to the local backend and records which
 * callback of the shared listener fires. The first call, made before any sign-in, must fail with
 * the log-in message and leave answer null. After signing in, the same call must succeed with a
 * non-empty list whose first element is a StatisticsVo.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bm.law.office.open.model.vo.StatisticsVo;
import com.bm.law.office.open.presenter.LawOfficePresenter;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A presenter's request goes over HTTP to the backend stand-in and answers its listener. */
@RunWith(RobolectricTestRunner.class)
public class PresenterRequestTest {

    private BackendServer server;
    /**
     * Set only by onRequestSuccess, so it stays null after a failure, which the first assertNull
     * relies on.
     */
    private RequestResult<Object> answer;
    private String failure;

    /**
     * One listener serves both calls, so whatever it records must be cleared between them.
     */
    private final RequestListener<Object> listener = new RequestListener<Object>() {
        @Override
        public void onRequestSuccess(RequestResult<Object> result) {
            answer = result;
        }

        @Override
        public void onRequestFailure(String message, Throwable e) {
            failure = message;
        }
    };

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TabsTestSupport.signOut();
        TestSupport.stopBackend(server);
    }

    @Test
    public void signedInCallIsParsedAndRefusalReachesFailure() throws Exception {
        LawOfficePresenter presenter = new LawOfficePresenter(RuntimeEnvironment.getApplication());

        presenter.getBusinessStatistics(false, listener);
        TabsTestSupport.waitUntil(() -> failure != null || answer != null);
        assertEquals("请先登录", failure);
        assertNull(answer);

        // Cleared so that the wait after the second call does not return at once on the first
        // call's failure; answer needs no reset because it is still null.
        failure = null;
        TabsTestSupport.signInLawyer(server);
        presenter.getBusinessStatistics(false, listener);
        TabsTestSupport.waitUntil(() -> failure != null || answer != null);
        assertNull(failure);
        // getData is typed Object here, so the result is cast to a raw list and its first
        // element's type is tested.
        List<?> statistics = (List<?>) answer.getData();
        assertTrue(!statistics.isEmpty() && statistics.get(0) instanceof StatisticsVo);
    }
}
