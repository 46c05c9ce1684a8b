package app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/** The start command (`mvn -B test -Dtest=Launch`): the app served from the stub server, its screen printed and saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun start() {
        // The server starts before launch, so requests the app makes during setup get answers.
        StubServer.start()
        val activity = TestSupport.launch()
        println("MainActivity finished by the IntegrityCheck: ${activity.isFinishing}")
        TestSupport.showMainScreen(activity)
        // Five one-second steps of looper time, printing the on-screen texts after each.
        for (second in 1..5) {
            TestSupport.advance(1000)
            println("after ${second}s: ${TestSupport.texts()}")
        }
        // The relative path resolves against the working directory of the test run.
        val file = File("target/screenshot.png")
        TestSupport.screenshot(activity, file)
        println("screenshot: ${file.absolutePath}")
    }
}
