/*
 * Draws an invoice as a QR code in the receive screens' style, through QrCodeDrawable onto a real
 * bitmap, and checks that zxing reads back exactly the same text through AppRun.qrText. The test
 * passes only if the padding, centre logo, colours and rounded shapes together still leave a code
 * that a scanner can decode.
 */
package fb

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBackground
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBallShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColors
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorFrameShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogo
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoPadding
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorPixelShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorShapes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppRun

/**
 * NATIVE graphics makes Robolectric paint real pixels on the Canvas, so the bitmap holds the drawn
 * modules for the decoder to read.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FbQrCodeTest {

    /** The receive screens' style: padding, centre logo, background, four colours, rounded shapes. */
    @Test
    fun receiveQrDecodesBackToTheInvoice() {
        // Any string works here, because the assertion only compares it with the decoded text,
        // character for character.
        val invoice = "lntb10u1pjexample0qqsp5zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zygsdqqcqzzs"
        val options = QrVectorOptions.Builder()
            .setPadding(0.1f)
            .setLogo(QrVectorLogo(ColorDrawable(Color.RED), 0.20f, QrVectorLogoPadding.Natural(0.15f), QrVectorLogoShape.RoundCorners(0f)))
            .setBackground(QrVectorBackground(color = QrVectorColor.Solid(Color.WHITE)))
            .setColors(
                QrVectorColors(
                    QrVectorColor.Solid(Color.BLACK),
                    QrVectorColor.Solid(Color.WHITE),
                    QrVectorColor.Solid(Color.rgb(20, 20, 60)),
                    QrVectorColor.Solid(Color.rgb(40, 0, 0)),
                )
            )
            .setShapes(
                QrVectorShapes(
                    QrVectorPixelShape.RoundCorners(0f),
                    QrVectorPixelShape.RoundCorners(0f),
                    QrVectorBallShape.RoundCorners(0.3f),
                    QrVectorFrameShape.RoundCorners(0.25f),
                    true
                )
            ).build()

        // As the receive screens do: no intrinsic size, so a 2048 px bitmap.
        val drawable = QrCodeDrawable(QrData.Text(invoice), options)
        // A Drawable that does not override getIntrinsicWidth reports -1, and the check turns that
        // into 2048. A positive width would be used as the side instead.
        val side = drawable.intrinsicWidth.let { if (it <= 0) 2048 else it }
        val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A drawable's bounds start empty, so without this call it would draw at size zero. Here
        // they cover the whole bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        // zxing throws when it finds no code, so an unreadable drawing fails the test with an
        // exception rather than with an inequality.
        assertEquals(invoice, AppRun.qrText(bitmap))
    }
}
