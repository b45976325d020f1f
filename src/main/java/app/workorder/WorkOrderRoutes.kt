/*
 * Hosts three work-order destinations: a filtered list, a creation form and a detail view. Each
 * one gets its repository or view model from Koin, collects a flow as Compose state and hands
 * drawing to CardContent, ContentBlock or WorkOrderDetailScreen. Navigation goes through
 * NavGraphBuilder and NavigateLambda, both built over the same controller. The detail route also
 * owns the permission, camera and picker launchers, plus the remembered photo-file and notes state
 * it shares with its screen.
 */
package app.workorder

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.dashboard.ContentBlock
import app.dashboard.DashboardContent
import app.data.SettingsRepository
import app.field.repository.FieldOpsRepository
import app.ui.screens.CardContent
import app.ui.screens.NavGraphBuilder
import app.ui.screens.NavigateLambda
import app.workorder.detail.WorkOrderDetailScreen
import app.workorder.detail.WorkOrderDetailUiState
import app.workorder.detail.WorkOrderDetailViewModel
import java.io.File
import model.WorkOrderStatus
import mu.ceb.rodrigues.field.R
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/** Route `maintenance`: work orders with their asset, filtered by status; a card opens its order. */
@Composable
fun MaintenanceRoute(nav: H1.G_2) {
    val context = LocalContext.current
    val repository = remember { KoinJavaComponent.get<FieldOpsRepository>(FieldOpsRepository::class.java) }
    val rows = repository.workOrdersWithAssetsFlow.collectAsState(emptyList())
    // Null means all statuses. It is typed Any? so the filter chips can write a WorkOrderStatus
    // into it.
    val filter = remember { mutableStateOf<Any?>(null) }
    // Keyed on the controller, so the navigation callbacks are rebuilt only when the controller
    // changes.
    val openOrder = remember(nav) { NavGraphBuilder(nav, 2) }
    val newOrder = remember(nav) { NavigateLambda(nav, 3) }
    val status = filter.value as WorkOrderStatus?
    val shown = rows.value.filter { status == null || it.order.status == status }
    Scaffold(
        topBar = { TopAppBar(title = { Text(context.getString(R.string.wo_maintenance_title)) }) },
        floatingActionButton = {
            FloatingActionButton(onClick = { newOrder.d() }) { Text(context.getString(R.string.wo_new)) }
        },
    ) { padding ->
        CardContent(shown, openOrder, filter, 2).u(padding, currentComposer, 0)
    }
}

/** Route `new_work_order`: the new-work-order form; saving (or going back) returns to the list. */
@Composable
fun NewWorkOrderRoute(nav: H1.G_2) {
    val context = LocalContext.current
    val repository = remember { KoinJavaComponent.get<FieldOpsRepository>(FieldOpsRepository::class.java) }
    val settings = remember { KoinJavaComponent.get<SettingsRepository>(SettingsRepository::class.java) }
    // Saving the form and pressing back both run this same callback.
    val onDone = remember(nav) { NavigateLambda(nav, 4) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(context.getString(R.string.wo_new)) },
                navigationIcon = { IconButton(onClick = { onDone.d() }) { Text(context.getString(R.string.wo_back)) } },
            )
        },
    ) {
        ContentBlock(onDone, repository, settings, 0, 1).v(currentComposer, 0)
    }
}

/**
 * Route `work_order/{orderId}`: one order with its status actions, photos (camera with the CAMERA
 * permission, or a picked file copied into the app's photos), field notes and delete.
 */
@Composable
fun WorkOrderDetailRoute(nav: H1.G_2, entry: H1.k_2) {
    val context = LocalContext.current
    // A missing argument becomes an empty id rather than null, so the view model is still created.
    val orderId = entry.arguments?.getString("orderId") ?: ""
    // Keyed on orderId, so a different order gets a new view model from Koin with that id as its
    // parameter.
    val viewModel = remember(orderId) {
        KoinJavaComponent.get<WorkOrderDetailViewModel>(WorkOrderDetailViewModel::class.java, null) { parametersOf(orderId) }
    }
    val state = viewModel.uiState.collectAsState()
    // The order stays null until the view model's state holds one; until then the title falls back
    // to the generic detail title.
    val order = (state.value as WorkOrderDetailUiState).order
    val photoFile = remember { mutableStateOf<Any?>(null) }
    val notes = remember { mutableStateOf<Any?>("") }
    // Field notes are kept in the order's description: the field starts from it once the order loads.
    LaunchedEffect(order?.id) { if (order != null) notes.value = order.description }
    val onBack = remember(nav) { NavigateLambda(nav, 5) }
    // The camera writes into the file stored beforehand in photoFile. The path is added only if
    // the capture reports success and that file is set.
    val takePicture = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val file = photoFile.value as File?
        if (saved && file != null) viewModel.addPhoto(file.absolutePath)
    }
    // Capture starts only after the permission is granted and the view model prepares a target.
    // The target's first value is the URI given to the camera, and the second is the File
    // remembered for the result.
    val cameraPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            val prepared = viewModel.createPhotoUri()
            if (prepared != null) {
                photoFile.value = prepared.second
                takePicture.launch(prepared.first)
            }
        }
    }
    val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        // The picked file is copied to a new photo file under files/photos/<orderId>, so the order keeps it offline.
        val target = if (uri == null) null else viewModel.createPhotoUri()?.second as File?
        if (uri != null && target != null) {
            // If the resolver returns no stream, nothing is copied and no path is added.
            context.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
                // The path is added only after the output stream has been written and closed.
                viewModel.addPhoto(target.absolutePath)
            }
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(order?.title ?: context.getString(R.string.wo_detail_title)) },
                navigationIcon = { IconButton(onClick = { onBack.d() }) { Text(context.getString(R.string.wo_back)) } },
                actions = { DashboardContent(viewModel, 1, onBack).u(B.X_2.a, currentComposer, 0) },
            )
        },
    ) { padding ->
        WorkOrderDetailScreen(order, state, viewModel, context, takePicture, cameraPermission, pickFile, photoFile, notes)
            .u(padding, currentComposer, 0)
    }
}
