/*
 * Holds four composable lambdas that are created once when the class loads and shared by every
 * caller: three wrap dialog button content and one wraps dialog text content, each picked by the
 * variant number passed to the content class.
 */
package app.channel.ui;

import app.coroutine.DialogButtonContent;
import app.coroutine.DialogTextContent;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    /**
     * The first argument is each lambda's Compose group key; false makes these untracked lambdas.
     */
    public static final ComposableLambdaImpl retryLabel = new ComposableLambdaImpl(
            -1720673034, false, new DialogButtonContent(2)
    );

    public static final ComposableLambdaImpl allowLabel = new ComposableLambdaImpl(
            965011750, false, new DialogButtonContent(3)
    );

    public static final ComposableLambdaImpl skipLabel = new ComposableLambdaImpl(
            179013860, false, new DialogButtonContent(4)
    );

    public static final ComposableLambdaImpl backgroundActivityTitle = new ComposableLambdaImpl(
            -592503873, false, new DialogTextContent(3, (byte) 0)
    );
}
