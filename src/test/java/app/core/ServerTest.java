/*
 * Base for the Robolectric tests that talk to a server. Before each test it starts a fresh
 * MockWebServer and points the app's services at it through App.initServices; after each test it
 * clears the signed-in member and shuts the server down. Tests register bodies with serve(), and
 * the dispatcher records every request and answers from those bodies. result() and await()
 * subscribe to an rx Observable and pump the main looper until it finishes, and requestTo() and
 * line() then read the recorded requests back.
 */
package app.core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * A MockWebServer behind the services that the app builds: it answers each path that a test
 * serves, 500 for the others, and keeps the requests in the order they came.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /**
     * Kept in a static field because java.util.logging holds loggers only weakly, and a collected
     * logger would lose the WARNING level.
     */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    static {
        SERVER_LOG.setLevel(Level.WARNING);
    }

    protected final MockWebServer server = new MockWebServer();
    /**
     * The server's threads write to this list while the test thread reads it, hence the concurrent
     * list.
     */
    protected final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * A test may call serve() again mid-test to change an answer while the server thread reads the
     * map.
     */
    protected final Map<String, String> bodies = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // Bodies are keyed by encoded path alone, so requests that differ only in their
                // query get the same body.
                String body = bodies.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(body);
            }
        });
        server.start();
        // server.url() needs the port that start() picks, so this call must come after start.
        App.initServices(server.url("/").toString());
    }

    @After
    public void stopServer() throws IOException {
        // SessionManager is a shared singleton, and a member left here would change the next
        // test's requests.
        SessionManager.getInstance().member = null;
        server.shutdown();
    }

    protected void serve(String path, String body) {
        bodies.put(path, body);
    }

    /** The first request to path, failing the test when none came. */
    protected RecordedRequest requestTo(String path) {
        for (RecordedRequest request : requests) {
            if (request.getRequestUrl().encodedPath().equals(path)) {
                return request;
            }
        }
        throw new AssertionError("no request to " + path + " in " + requests);
    }

    /** "METHOD path?query body" of a request. */
    protected static String line(RecordedRequest request) {
        // readUtf8() consumes the recorded body, so a second call on the same request gives an
        // empty body. An empty body still leaves the trailing space.
        return request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8();
    }

    /** Runs the main looper until done holds, for five seconds at most. */
    protected static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        // On timeout it simply returns, and the caller's assertions then fail on the unfinished
        // state.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    protected static <T> TestSubscriber<T> await(Observable<T> call) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        call.subscribe(subscriber);
        // Stops at a completion or an error event, whichever comes first, or after the five
        // seconds.
        idleUntil(() -> subscriber.getCompletions() > 0 || !subscriber.getOnErrorEvents().isEmpty());
        return subscriber;
    }

    /** The call's one value; fails the test on an error. */
    protected static <T> T result(Observable<T> call) {
        TestSubscriber<T> subscriber = await(call);
        subscriber.assertNoErrors();
        // If nothing arrived before the timeout, assertNoErrors passes and get(0) throws
        // IndexOutOfBoundsException.
        return subscriber.getOnNextEvents().get(0);
    }
}
