package id.selnoren.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * What `./start.sh` runs; not part of the test run (surefire's default includes leave it out). The
 * app starts under Robolectric (the host) with the Supabase stand-in, goes to its first screen, and
 * that screen is printed and saved to target/start/ (screen.png, or screen.txt where no picture can be had).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<SelnorenApplication>()
        startBackend(app).use {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                val out = File("target/start").apply { mkdirs() }
                val screen = compose.onRoot().printToString()
                println("First screen:\n$screen")
                try {
                    scenario.onActivity { activity ->
                        val view = activity.window.decorView
                        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                        view.draw(Canvas(bitmap))
                        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    }
                    println("Screenshot: ${File(out, "screen.png").absolutePath}")
                } catch (error: Throwable) {
                    File(out, "screen.png").delete()
                    File(out, "screen.txt").writeText(screen)
                    println("No picture here ($error); the screen's text: ${File(out, "screen.txt").absolutePath}")
                }
            }
        }
    }
}
