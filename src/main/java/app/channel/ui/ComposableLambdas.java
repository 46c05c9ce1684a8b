package app.channel.ui;

import app.coroutine.DialogButtonContent;
import app.coroutine.ValueSavers;
import u0.ComposableLambda;

/**
 * Shared composable lambdas created once per process; the numeric key and the small variant number
 * passed to each content object pick what it renders.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambda emptyStateBanner = new ComposableLambda(
            -1720673034, false, new DialogButtonContent(2)
    );

    public static final ComposableLambda loadingSpinner = new ComposableLambda(
            965011750, false, new DialogButtonContent(3)
    );

    public static final ComposableLambda errorBanner = new ComposableLambda(
            179013860, false, new DialogButtonContent(4)
    );

    public static final ComposableLambda playerOverlay = new ComposableLambda(
            -592503873, false, new ValueSavers(3, (byte) 0)
    );
}
