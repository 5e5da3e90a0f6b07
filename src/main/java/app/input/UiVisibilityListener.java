/*
 * Reacts to UI visibility changes by refreshing the profile-activated flag on the shared session
 * logger. It then turns game-session logging off or on. Showing the UI during active gameplay with
 * an activated profile stops the game. Hiding it after a show starts the game only if the profile
 * is activated, gameplay is inactive and logging was off. gameStarted acts as a
 * shown-since-last-hide flag: it is set on every show and cleared on every hide.
 */
package app.input;

import com.netflix.mediaclient.Log;
import com.unity3d.player.UnityPlayerActivity;

import ui.NetflixUiCallback;

/**
 * Responds to changes in 'Netflix UI' visibility.
 */
class UiVisibilityListener implements NetflixUiCallback {
    /**
     * Shared mutable session state that both callbacks read and write.
     */
    final GameSessionLogger session;

    public UiVisibilityListener(GameSessionLogger session) {
        this.session = session;
    }

    /**
     * Listener for if the 'Netflix UI' is made visible.
     */
    @Override
    public void onNetflixUiVisible() {
        // Re-read on each callback, so the decision below uses the current profile state.
        session.profileActivated = session.userAgent.isCurrentProfileActivated();
        if (session.gameplayActive.get() && session.profileActivated) {
            // Cleared before onGameStopped, so a later hide can pass the getAndSet check and start
            // logging again.
            session.loggingActive.set(false);
            session.onGameStopped(UnityPlayerActivity.adjustValue("011E23041A070B0C0A3B193B081D08050917"));
        } else {
            Log.a(
                UnityPlayerActivity.adjustValue("001632060F0C0236171D03040E003E0B0A1509190306"),
                "onNetflixUiVisible:: Netflix UI is already visible: %b",
                new Object[]{session.gameStarted}
            );
        }

        // Set in both branches, so the next hide treats the UI as having been shown.
        session.gameStarted = true;
    }

    /**
     * Listener for if the 'Netflix UI' is hidden.
     */
    @Override
    public void onNetflixUiHidden() {
        // Refreshed before the checks so a profile switch while the UI was open is seen.
        session.profileActivated = session.userAgent.isCurrentProfileActivated();
        Log.a("nf_gameSession_logging",
                UnityPlayerActivity.adjustValue("011E23041A070B0C0A3B1925080A05020B484E1E0815080D0E1D27073F033501115D45570C5C4D060F0C02301B211E390E1E5B47401042501D1301070E09174E110E15071706111754504803424100041F0B50040F4E11150A151C151E1254414207"),
                new Object[]{
                        session.gameStarted,
                        session.loggingActive.get(),
                        session.profileActivated,
                        session.gameplayActive.get()
                }
        );
        // A hide with no show since the last hide is only logged, and no start is reported.
        if (!session.gameStarted) {
            Log.a("nf_gameSession_logging",
                    UnityPlayerActivity.adjustValue("011E23041A070B0C0A3B1925080A05020B48545023041A070B0C0A4E252441071247041E1C150C0517410F0C160A1503")
            );
        } else {
            // Logging is switched on only after the start conditions are checked.
            if (session.profileActivated && !session.gameplayActive.get() && !session.loggingActive.getAndSet(true)) {
                // getAndSet(true) runs last in the short-circuit condition. It tests and sets the
                // flag atomically, so only one hide can trigger a start until logging is cleared
                // again.
                session.onGameStarted(UnityPlayerActivity.adjustValue("011E23041A070B0C0A3B1925080A05020B"));
            } else {
                // When a start is refused, this logs the login state and a fresh
                // profile-activation reading.
                Log.a("nf_gameSession_logging",
                        UnityPlayerActivity.adjustValue("011E23041A070B0C0A3B1925080A05020B48545023041A070B0C0A4E252441190014450407030403020447243C2A500A00030447303B4E070C124E170E161B0C1C084F4E31150A14071C08411D040B00111A500C071A0415451E0117040F40413216171C501E08090F020152071E57414B034B45021C1F0B0802044704111A191B001A04035F570C"),
                        new Object[]{
                                session.userAgent.isUserLoggedIn(),
                                session.userAgent.isCurrentProfileActivated()
                        }
                );
            }
        }

        // Cleared so a repeated hide without a new show takes the early branch.
        session.gameStarted = false;
    }

}
