/*
 * Trailing part of the kids card's rule rows (HomeScreen.SettingsContent): 0 the time window
 * ("06:00-24:00") when there is one; 1 and 2 (the rows shown while kids mode is off) show the
 * weekday and weekend minutes the rules would allow.
 */
package app.wallpaper;

import app.coins.RuleSet;

public final class RulesTrailing implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RuleSet rules;
    public final int kind;

    public RulesTrailing(RuleSet rules, int kind) {
        this.rules = rules;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String text = kind == 0 ? rules.summary
                : String.valueOf(kind == 1 ? rules.rules.weekdayMinutes : rules.rules.weekendMinutes);
        if (!text.isEmpty()) headless.Tree.leaf(composer, "Text", text);
        return kotlin.Unit.INSTANCE;
    }
}
