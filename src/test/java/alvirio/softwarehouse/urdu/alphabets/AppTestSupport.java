/*
 * Base class for the Robolectric tests. Before each test it makes every MediaPlayer the app
 * creates report a 200 ms sound, and it records the data sources and players. After each test it
 * stops any status server and clears the statusUrl system property. A test calls serveStatus and
 * earlierRun(...).commit() before startApp. It then drives the screens through nav, openFromDrawer
 * and currentFragment, draining the paused main looper with idle or waitFor between steps.
 */
package alvirio.softwarehouse.urdu.alphabets;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** Starts MainActivity as the app does, with media info known and a local status server. */
public abstract class AppTestSupport {

    protected MainActivity activity;
    /** The sounds the app has opened, in order. */
    protected final List<DataSource> played = new ArrayList<>();
    /** Every player the app has made, in order. */
    protected final List<MediaPlayer> players = new ArrayList<>();
    private HttpServer statusServer;

    @Before
    public void registerMediaInfo() {
        // Robolectric calls this provider when a player gets its data source; MediaInfo(200, 0)
        // means a 200 ms duration and no preparation delay. A subclass @Before that sets its own
        // provider runs after this one and replaces it, so played then stays empty.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(200, 0);
        });
        // The create listener is kept even when a subclass swaps the provider, so players still
        // gets every MediaPlayer.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** How many of the players the app has made are not released. */
    protected long unreleasedPlayers() {
        // A released player's shadow is in the END state, so the count only holds players not yet
        // released: with three players made and one released it is 2.
        return players.stream().filter(p -> shadowOf(p).getState() != ShadowMediaPlayer.State.END).count();
    }

    @After
    public void stopStatusServer() {
        // Null when the test never called serveStatus.
        if (statusServer != null) {
            statusServer.stop(0);
        }
        // Cleared so that the next test, which gets a fresh port, never reaches this stopped
        // server's address.
        System.clearProperty("statusUrl");
    }

    protected MainActivity startApp() {
        // setup() runs create, start and resume; the idle after it runs the work those steps
        // posted to the paused main looper.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds: status checks post back to it. */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        idle();
        // At most 1000 rounds of a 10 ms sleep, about 10 s, as the failure message says. The sleep
        // lets the background thread finish, and the idle after it runs what that thread posted to
        // the main looper.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("condition not met within 10 s", condition.getAsBoolean());
    }

    /** The prefs an earlier run of this version left; add to them before the app starts. */
    protected static SharedPreferences.Editor earlierRun() {
        // These keys go into the app's own prefs file: a false firstRun and a version code of 29,
        // the one the app saves on a fresh start. The editor is not committed here, so callers
        // must commit it before startApp.
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                "alvirio.softwarehouse.urdu.alphabets", Context.MODE_PRIVATE).edit()
                .putBoolean("firstRun", false).putInt("appVersionCode", 29);
    }

    /** Picks a drawer item as a person does; the drawer opens without animation to settle. */
    protected void openFromDrawer(int itemId) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        // Runs the navigation and drawer work that the menu action posted.
        idle();
    }

    protected NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    protected Fragment currentFragment() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary fragment is the current destination, so this reads which screen
        // is showing.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Serves the status file with the given body, or answers 500 when body is null. */
    protected void serveStatus(String body) throws IOException {
        serveStatus(exchange -> {
            // A null body and an empty string both give zero bytes.
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpExchange there is no body. "K" gives a 200 with length 1,
            // null a 500 with no body, and "" a 200 with no body.
            exchange.sendResponseHeaders(body == null ? 500 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /** Answers status checks with the given handler, each request on a thread of its own. */
    protected void serveStatus(HttpHandler handler) throws IOException {
        // Port 0 lets the system pick a free port, which is read back when statusUrl is built
        // below.
        statusServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Without an executor set, the server would run every handler on its one dispatcher
        // thread, so a slow handler would hold back later requests.
        statusServer.setExecutor(Executors.newCachedThreadPool());
        statusServer.createContext("/", handler);
        statusServer.start();
        System.setProperty("statusUrl", "http://127.0.0.1:" + statusServer.getAddress().getPort()
                + "/status_v29.txt");
    }
}
