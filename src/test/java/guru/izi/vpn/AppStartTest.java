/*
 * Checks which language MainActivity starts in and which screen it opens on. Each check stores a
 * language in the app's preferences, builds the activity, drains the main looper and collects
 * every text on screen. With no profile cached the sign-in screen shows, and with one cached the
 * main screen shows.
 */
package guru.izi.vpn;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ResolverKey;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** The texts MainActivity shows when it starts with the given stored language (null: none). */
    static List<String> startTexts(String language) {
        // The application and its preferences stay the same across calls within one test, so a
        // language stored by one call is still stored for the next.
        Context context = RuntimeEnvironment.getApplication();
        if (language != null) {
            // commit() writes synchronously, so the value is in place before the activity reads it
            // during setup.
            context.getSharedPreferences("izi_design_settings", Context.MODE_PRIVATE).edit().putString("language", language).commit();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains work posted to the main looper during setup, so the texts reflect the finished
        // first screen.
        Views.idle();
        return Views.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void storedLanguagePicksTheTexts() {
        // This must run before any call that stores a language, since nothing clears the
        // preference afterwards.
        assertTrue(startTexts(null).contains("Вход по ключу доступа"));
        assertTrue(startTexts("English").contains("Sign in with access key"));
        assertTrue(startTexts("中文").contains("使用访问密钥登录"));
        // A language the app does not offer gives the same texts as no stored language at all.
        assertTrue(startTexts("Deutsch").contains("Вход по ключу доступа"));
    }

    @Test
    public void cachedProfileStartsOnTheMainScreen() throws Exception {
        // The activation would have cached this profile.
        new ResolverKey(RuntimeEnvironment.getApplication()).write("[{\"remarks\":\"Finland\",\"outbounds\":[{\"protocol\":\"vless\",\"settings\":{\"vnext\":[{\"address\":\"127.0.0.1\",\"port\":9}]}}]}]");
        List<String> texts = startTexts("English");
        // Passing the texts as the message means a failure prints what was actually on screen.
        assertTrue(texts.toString(), texts.contains("Disconnected") && !texts.contains("Sign in with access key"));
    }
}
