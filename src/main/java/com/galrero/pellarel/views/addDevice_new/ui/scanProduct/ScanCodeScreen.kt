/*
 * Shows a camera view for scanning product codes, but only once ShowWithPermissions has the CAMERA
 * permission; declining leads to onCancel. CameraView embeds a CameraX PreviewView through
 * AndroidView and binds two use cases to the current lifecycle owner: a back-lens preview and an
 * image analysis. The image analysis feeds frames to a BarcodeAnalyzer built with onBarcodeResult.
 * Any failure while binding the camera goes to onCameraError.
 */
package com.galrero.pellarel.views.addDevice_new.ui.scanProduct

import android.Manifest
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.galrero.pellarel.R
import com.galrero.pellarel.views.common.BarcodeAnalyzer
import com.galrero.pellarel.views.compose.component.ShowWithPermissions

/**
 * Shows the camera to scan a product code once the camera permission is granted.
 *
 * @param onBarcodeResult Callback when the barcode string is returned.
 * @param onCancel called when the camera is not allowed by the user.
 * */
@Composable
fun ScanCodeScreen(
    onCameraError: (throwable: Throwable) -> Unit,//Callback when the camera error is returned.
    onBarcodeResult: (barcodeList: List<String>) -> Unit,
    onCancel: () -> Unit,//called when the camera is not allowed by the user.
    modifier: Modifier = Modifier,
) {

    // Supplies the rationale and cancel-button string resources. The content lambda receives a
    // modifier from ShowWithPermissions, which is extended with fillMaxSize for the camera.
    ShowWithPermissions(
        permissionsState = rememberMultiplePermissionsState(
            listOf(Manifest.permission.CAMERA)
        ),
        reason = R.string.camera_qr_rationale,
        modifier = modifier,
        cancelRes = R.string.connect_another_way,
        onCancel = onCancel,
    ) { mod ->
        CameraView(
            modifier = mod.fillMaxSize(),
            onCameraError = onCameraError,
            onBarcodeResult = onBarcodeResult
        )
    }
}


@Composable
private fun CameraView(
    modifier: Modifier = Modifier,
    onCameraError: (exception: Throwable) -> Unit = {},
    onBarcodeResult: (barcodes: List<String>) -> Unit = {}
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keeps one provider future per composition, so getInstance is not called again on
    // every recomposition.
    val cameraProviderFuture = remember {
        ProcessCameraProvider.getInstance(context)
    }

    // The remember keys rebuild the factory lambda whenever the future, lifecycle owner or either
    // callback changes, so the latest values are captured.
    AndroidView(
        factory = remember(
            cameraProviderFuture,
            lifecycleOwner,
            onCameraError,
            onBarcodeResult
        ) {
            { context ->
                val previewView = PreviewView(context)
                // The preview streams into previewView's surface, and the selector limits binding
                // to a back-facing lens.
                val preview = Preview.Builder().build()
                val selector = CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build()
                preview.setSurfaceProvider(previewView.surfaceProvider)

                // Passing the main executor means the analyzer, and so any callback it makes, runs
                // on the main thread.
                val imageAnalysis = ImageAnalysis.Builder().build()
                val barcodeAnalyzer = BarcodeAnalyzer(onBarcodeResult)
                imageAnalysis.setAnalyzer(
                    ContextCompat.getMainExecutor(context),
                    barcodeAnalyzer
                )

                // get() blocks until the camera provider is ready. runCatching routes any thrown
                // error, such as a failed bind, to onCameraError instead of letting it escape.
                // previewView is returned even after a failure.
                runCatching {
                    cameraProviderFuture.get().bindToLifecycle(lifecycleOwner, selector, preview, imageAnalysis)
                }.onFailure(onCameraError)
                previewView
            }
        },
        modifier = modifier.fillMaxSize()
    )
}
