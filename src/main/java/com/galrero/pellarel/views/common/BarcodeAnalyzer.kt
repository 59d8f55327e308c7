/*
 * Runs each camera frame through an ML Kit scanner limited to QR codes and passes the raw values
 * it finds to onResult. A frame with no backing image is closed at once. Any other frame stays
 * open until the asynchronous scan completes, whether it succeeds or fails. onResult is called
 * only when at least one code is detected; null raw values are dropped, so the list it gets may be
 * empty.
 */
package com.galrero.pellarel.views.common

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(
    private val onResult: (List<String>) -> Unit
) : ImageAnalysis.Analyzer {

    private val options: BarcodeScannerOptions =
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()

    private val scanner: BarcodeScanner = BarcodeScanning.getClient(options)

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // A proxy with no backing image is closed and skipped here.
        val inputImage = imageProxy.image?.let { image ->
            InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
        } ?: run {
            imageProxy.close()
            return
        }

        // The proxy must not be closed before this task ends, so closing is left to the complete
        // listener.
        scanner.process(inputImage)
            .addOnSuccessListener { barcodes ->
                if (barcodes.isNotEmpty()) {
                    val detectedBarcodes = barcodes.mapNotNull { barcode ->
                        barcode.rawValue
                    }
                    onResult(detectedBarcodes)
                }
            }
            .addOnCompleteListener {
                // Runs after both success and failure, so every scanned frame is closed.
                imageProxy.close()
            }
    }
}
