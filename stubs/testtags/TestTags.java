/* Stands for androidx.compose.ui.platform.testTag under a readable alias name (a note). */
package testtags;

import O.m_2;
import androidx.compose.ui.Modifier;
import headless.Mods;

public final class TestTags {
    private TestTags() {}

    public static m_2 testTag(Modifier modifier, String tag) {
        return m_2.with(modifier, new Mods.Note("testTag", tag));
    }
}
