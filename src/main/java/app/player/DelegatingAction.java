/*
 * Runs the stored no-argument action exactly once and returns Unit. Every kind value, including
 * values not listed, takes the same path, so kind only tells apart instances that otherwise behave
 * the same.
 */
package app.player;

public final class DelegatingAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public DelegatingAction(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke();
                break;
            case 1:
                action.invoke();
                break;
            case 2:
                action.invoke();
                break;
            case 3:
                action.invoke();
                break;
            default:
                action.invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
