/*
 * Builds the launcher home screen's app, folder and input-source lists and keeps them current.
 * refreshChangedPackages loads installed apps on the IO dispatcher. rebuildAppLists then merges
 * them with label overrides and pinned source tiles, applies the saved order, hidden set and
 * folders held in layoutStore, and publishes the result to Compose state and to the shared
 * LauncherState and KidsMode objects. Collectors started in init rebuild whenever pins, hidden
 * sources, the visible limit, kids mode, sources or the pending dialog change, and a changed
 * visible list triggers icon preloading. Layout edits change layoutStore, persist it, then
 * rebuild. onCleared removes the callbacks registered on LauncherState and PackageEvents.
 */
package app.home

import app.network.ConnectionState as ScreenConnection
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.account.Account
import app.apps.AppState as HomeLists
import app.aerial.DefaultStatus
import app.aerial.GridSpec
import app.aerial.InputSource
import app.aerial.InputType
import app.aerial.LayoutSettings
import app.coins.AppState
import app.coins.KidsMode
import app.collections.AppEntry
import app.collections.AppFilters
import app.collections.AppLabelOverrides
import app.collections.AppTileFactory
import app.collections.Folder
import app.collections.LauncherState
import app.collections.PackageEvents
import app.coroutine.UnlockAction
import app.inputs.InputLabels
import app.layout.LayoutStore
import app.messages.MessageIcon
import app.orchard.tv.R
import app.intents.NetworkStatus
import app.system.LauncherRole
import app.system.NetworkMonitor
import app.system.NetworkType
import app.system.ParentConnectStore
import app.system.VolumeState
import java.text.Collator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class HomeViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Holds order, hidden set and folders. It is filled once from the "layout" preferences in
     * init, changed by the layout edit methods, and read by every rebuild.
     */
    @JvmField val layoutStore = LayoutStore()

    /**
     * Raw installed list before label overrides. Only the refreshChangedPackages job replaces it.
     */
    private var installedApps: List<AppEntry> = emptyList()
    /**
     * The home row list. In kids mode it holds the allowed entries; otherwise it holds the ordered
     * visible entries, capped by maxVisibleApps.
     */
    internal val visibleApps = mutableStateOf<List<AppEntry>>(emptyList())
    internal val hiddenApps = mutableStateOf<List<AppEntry>>(emptyList())
    /**
     * Every entry: visible items with folders expanded, then hidden apps, then unpinned source
     * tiles. Kids-mode key lookups use this list.
     */
    private val sourceItems = mutableStateOf<List<AppEntry>>(emptyList())
    private val folderApps = mutableStateOf<Map<String, List<AppEntry>>>(emptyMap())
    private val collapsedFolders = HashMap<String, Boolean>()

    private val isLoading = mutableStateOf(false)
    /**
     * Its collector in init triggers a rebuild, so opening ParentalDialog makes the kids package
     * sync run.
     */
    @JvmField
    val pendingAction = mutableStateOf<HomeDialog>(NoDialog)

    @JvmField
    val movingKey = mutableStateOf<String?>(null)
    @JvmField
    val movingFolder = mutableStateOf<String?>(null)

    private val gridSpec = mutableStateOf(GridSpec(15, false))
    private val layoutSettings = mutableStateOf(LayoutSettings())
    private val sources = mutableStateOf<List<InputSource>>(emptyList())
    private val sortMode = mutableStateOf(DefaultStatus.NotDefault)
    @JvmField val renameTarget = mutableStateOf<Any?>(null)
    private val searchOpen = mutableStateOf(false)
    @JvmField val isBusy = mutableStateOf(false)
    val progress = mutableStateOf<Float?>(null)
    val pendingMessage = mutableStateOf<Boolean?>(null)

    // Conflated: only the latest pending request matters.
    val events = Channel<Unit>(Channel.CONFLATED)
    val labelCollator by lazy { Collator.getInstance() }

    private var refreshJob: Job? = null
    /**
     * Last PackageManager change sequence seen; refreshIfChanged compares against it.
     */
    private var changedSequence = 0

    private var reloadJob: Job? = null

    private val isAwake = mutableStateOf(false)
    fun isAwake(): Boolean = isAwake.value
    @JvmField val lastTick = C.o0(0L)
    private var lastRefreshMillis = 0L

    private var updateJob: Job? = null

    private val isNewUser = mutableStateOf(false)
    private val isLocked = mutableStateOf(false)
    private val isSearching = mutableStateOf(false)
    val isEnabled = mutableStateOf(false)

    val uiEvents = MutableSharedFlow<Unit>()

    /**
     * Held in a val so onCleared can check by identity whether LauncherState still holds this
     * instance's gate.
     */
    private val unlockGate: (() -> Unit) -> Unit = { action -> requestUnlock(action) }
    private val packageListener: () -> Unit = { refreshChangedPackages() }
    private val redrawCallback: () -> Unit = { events.trySend(Unit) }

    private val packageCache = HashMap<String, String?>()

    private var messageJob: Job? = null
    private val messageText = mutableStateOf<String?>(null)
    private val messageIcon = mutableStateOf(MessageIcon.Power)

    /** The layout edits of the phone page, done on this view model. */
    private val editor = object : app.layout.LayoutEditor {
        override fun move(key: String, target: String) {
            if (layoutStore.findFolderFor(key) != null) layoutStore.moveInFolder(key, target)
            else layoutStore.moveInOrder(key, target)
            rebuildAppLists()
        }

        /** Into target's folder: target is a folder key or an app inside a folder. */
        override fun moveIn(key: String, target: String) {
            val folderId = layoutStore.folderFor(target)?.id ?: layoutStore.findFolderFor(target)?.id
            createFolder(key, folderId)
        }

        override fun addToFolder(key: String, folderId: String?) {
            createFolder(key, folderId?.removePrefix("folder:")?.takeIf { it.isNotEmpty() })
        }

        override fun hide(key: String) = hideApp(key)

        override fun unhide(key: String) = unhideApp(key)

        override fun unfolder(key: String) = placeInLayout(key)

        override fun ungroup(folderId: String) = deleteFolder(folderId.removePrefix("folder:"))

        override fun renameFolder(folderId: String, name: String) = this@HomeViewModel.renameFolder(folderId, name)

        override fun pinSource(sourceId: String, pinned: Boolean) = pinSourceById(sourceId, pinned)
    }

    init {
        // loadStartup must run before anything rebuilds, because rebuildAppLists reads
        // layoutStore's order and folders.
        val prefs = app.getSharedPreferences("layout", Context.MODE_PRIVATE)
        loadStartup(prefs)

        LauncherState.renameFolder = ::renameFolder
        LauncherState.pinSource = ::pinSourceById
        LauncherState.unlockGate = unlockGate
        LauncherState.redraw = redrawCallback
        AppLabelOverrides.load(app)
        HomeLists.editor = editor
        Account.init(app)
        PackageEvents.register(app)
        refreshSources()
        // Starts the first load of installed apps.
        refreshChangedPackages()

        // Each value taken from the conflated channel leads to one rebuild on the main thread, so
        // a burst of requests collapses into a single rebuild.
        viewModelScope.launch(Dispatchers.Default) {
            for (request in events) {
                withContext(Dispatchers.Main) { rebuildAppLists() }
            }
        }

        PackageEvents.listeners.add(packageListener)

        viewModelScope.launch {
            // snapshotFlow emits the current value first, so each of these collectors also causes
            // one rebuild at startup.
            snapshotFlow { AppLabelOverrides.labels.value }.collect { rebuildAppLists() }
        }

        val settingsPrefs = getAppContext().getSharedPreferences("settings", Context.MODE_PRIVATE)
        // The flag is written once, so isNewUser is raised only on the first run; isInputBlocked
        // reads it.
        if (!settingsPrefs.getBoolean("setup_offered", false)) {
            viewModelScope.launch {
                settingsPrefs.edit().putBoolean("setup_offered", true).apply()
                isNewUser.value = true
            }
        }

        viewModelScope.launch {
            snapshotFlow { AppState.pinnedSources() }.collect { rebuildAppLists() }
        }
        viewModelScope.launch {
            snapshotFlow { AppState.hidden() }.collect { rebuildAppLists() }
        }
        viewModelScope.launch {
            snapshotFlow { AppState.maxVisibleApps.intValue }.collect { rebuildAppLists() }
        }
        viewModelScope.launch {
            snapshotFlow { KidsMode.isEnabled() }.collect { rebuildAppLists() }
        }
        viewModelScope.launch {
            snapshotFlow { sources.value }.collect { rebuildAppLists() }
        }
        viewModelScope.launch {
            snapshotFlow { pendingAction.value }.collect { rebuildAppLists() }
        }
        viewModelScope.launch {
            // getApps reads visibleApps, so any rebuild that changes the visible list starts a new
            // preload.
            snapshotFlow { getApps() }.collect { reloadApps() }
        }
    }

    private fun loadStartup(sharedPrefs: SharedPreferences) {
        layoutStore.prefs = sharedPrefs
        // Order is stored as one comma-joined string, and blank parts are dropped, so "a,,b" loads
        // as [a, b].
        layoutStore.order = sharedPrefs.getString("order", null)?.split(",")?.filter { it.isNotBlank() } ?: emptyList()
        val savedHidden = sharedPrefs.getStringSet("hidden", null)
        layoutStore.hidden = (savedHidden?.toSet() ?: emptySet())
        // Folders are a JSON array of objects with id, name and apps. Any parse error yields an
        // empty map rather than an exception, and a repeated id overwrites the earlier folder.
        layoutStore.folders = sharedPrefs.getString("folders", null)?.let { json ->
            runCatching {
                val arr = JSONArray(json)
                val result = LinkedHashMap<String, Folder>()
                for (i in 0 until arr.length()) {
                    val obj = arr.getJSONObject(i)
                    val appsArr = obj.getJSONArray("apps")
                    val apps = mutableListOf<String>()
                    for (j in 0 until appsArr.length()) {
                        apps.add(appsArr.getString(j))
                    }
                    result[obj.getString("id")] =
                        Folder(obj.getString("id"), obj.getString("name"), apps)
                }
                result
            }.getOrNull() ?: emptyMap()
        } ?: emptyMap()
        // While this is false, the next rebuild builds a default order and hidden set.
        layoutStore.initialized = sharedPrefs.getBoolean("initialized", false)
    }

    private fun loadBootPrefs(app: Application) {
        AppState.prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
    }

    fun getAppContext(): Application = getApplication()

    fun getSources(): List<InputSource> = sources.value

    /**
     * On API 26+, getChangedPackages(changedSequence) returns null when nothing changed since that
     * sequence, so the full reload is skipped.
     */
    fun refreshIfChanged() {
        if (loading()) return

        if (Build.VERSION.SDK_INT >= 26) {
            val ctx = getAppContext()
            if (ctx.packageManager.getChangedPackages(changedSequence) == null) return
        }

        refreshChangedPackages()
    }

    fun refreshChangedPackages() {
        // Asking from sequence 0 returns the latest sequence number. If the call returns null, the
        // stored value is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val ctx = getAppContext()
            val changes = ctx.packageManager.getChangedPackages(0)
            changedSequence = changes?.sequenceNumber ?: changedSequence
        }

        // Cancels any load still in flight so an older, slower load cannot overwrite a newer list.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            installedApps = withContext(Dispatchers.IO) { AppTileFactory.installedApps(getAppContext()) }
            rebuildAppLists()
        }
    }

    fun loading(): Boolean = isLoading.value

    fun getSourceItems(): List<AppEntry> = sourceItems.value

    /**
     * Searches the visible list, then folder contents. Hidden apps are not found here, which is
     * why getBootTargetName also checks hiddenApps.
     */
    fun findApp(key: String): AppEntry? =
        getApps().firstOrNull { it.id == key }
            ?: getFolderMap().values.flatten().firstOrNull { it.id == key }

    /**
     * direction is a step offset clamped to the list bounds. For example, the first item moved by
     * -1 clamps to index 0, equals its own index and does nothing; index 2 moved by +1 is
     * repositioned against the item at index 3 through layoutStore.
     */
    fun moveItem(direction: Int) {
        val key = movingKey.value ?: return
        val folderId = movingFolder.value
        // Inside a folder the move happens among that folder's contents; otherwise it happens
        // among the visible list.
        val items = if (folderId != null) getFolderMap()[folderId] ?: emptyList() else getApps()
        val index = items.indexOfFirst { it.id == key }
        if (index < 0) return
        val targetIndex = (index + direction).coerceIn(0, items.lastIndex)
        if (targetIndex == index) return
        val target = items[targetIndex]
        if (folderId != null) layoutStore.moveInFolder(key, target.id)
        else layoutStore.moveInOrder(key, target.id)
        rebuildAppLists()
    }

    /**
     * Refreshes lastTick every minute; calling again replaces the earlier loop rather than adding
     * a second one.
     */
    fun scheduleUpdate() {
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            while (isActive) {
                lastTick.longValue = System.currentTimeMillis()
                // the guard health page (SettingsLoader kind 0) shows what this reads
                refreshGuardHealth()
                delay(60_000)
            }
        }
    }

    fun rebuildAppLists() {
        val pinned = getVisibleSources()
            .filter { AppState.pinnedSources().contains(it.id) }
            .map { AppTileFactory.create(getAppContext(), it) }
        LauncherState.pinnedTiles = pinned
        LauncherState.visibleSources = getVisibleSources()

        // Only HDMI and DisplayPort sources whose id contains '/' get port labels, shaped as
        // "label · extra". InputLabels is refreshed only when the list actually changes.
        val hdmiPortSources = getVisibleSources()
            .filter { it.kind == InputType.Hdmi || it.kind == InputType.DisplayPort }
            .filter { it.id.contains('/') }
        val newLabels = hdmiPortSources.map { src ->
            val label = if (src.extra != null) "${src.label} · ${src.extra}" else src.label
            src.id to label
        }
        if (newLabels != InputLabels.labels) {
            InputLabels.labels = newLabels
            InputLabels.refresh()
        }

        // Overrides are applied before layout, and pinned source tiles are appended so they take
        // part in ordering like apps.
        val apps = installedApps.map { app ->
            val overridden = AppLabelOverrides.labels.value[app.id]
            if (overridden != null) app.withLabel(overridden) else app
        } + pinned

        val s = layoutStore
        val appMap = apps.associateBy { it.id }

        // First run: apps are ordered by AppFilters.defaultOrder, and the hidden set gets one
        // package only when a given other package is installed.
        if (!s.initialized) {
            s.order = apps.sortedWith(AppFilters.defaultOrder).map { it.id }
            val installed = appMap.keys
            s.hidden = buildSet {
                if (installed.contains("com.xiaomi.mitv.settings")) {
                    add("com.android.tv.settings")
                }
            }
            s.initialized = true
        }

        // known includes folder members so apps inside folders are not appended again; new apps go
        // to the end, sorted. For example, order [a,b], folder holding c, apps a,b,c,d gives order
        // [a,b,d].
        val known = s.order.toHashSet()
        s.folders.values.forEach { known.addAll(it.apps) }
        s.order = s.order + apps.filter { it.id !in known }
            .sortedWith(AppFilters.defaultOrder)
            .map { it.id }
        s.persist()

        // Folder contents drop members that are not installed or are hidden.
        val folderMap = s.folders.mapValues { (_, folder) ->
            folder.apps.mapNotNull { appMap[it] }.filterNot { it.id in s.hidden }
        }

        // Each order key is either a folder or an app. A folder becomes an entry only if it has
        // visible members, and hidden apps are skipped.
        val visibleItems = s.order.mapNotNull { key ->
            val f = s.folderFor(key)
            if (f != null) {
                folderMap[f.id]?.takeIf { it.isNotEmpty() }?.let { f.entryOf(it) }
            } else {
                appMap[key]?.takeIf { key !in s.hidden }
            }
        }

        val folderItems = s.folders.values.flatMap { it.apps }
        // Includes hidden folder members. Ids with no installed app are dropped.
        val hidden = (s.order + folderItems).mapNotNull { appMap[it] }
            .filter { it.id in s.hidden }
        val visible = visibleItems

        // Package lists for kids mode are only kept in sync while they can matter.
        var syncPackages = true
        // The sync runs while kids mode is being configured, while ParentalDialog is open, or in
        // parent mode.
        if (!KidsMode.isConfiguring() && currentAction() != ParentalDialog) {
            if (!AppState.isParentMode()) {
                syncPackages = false
            }
        }

        // Pinned sources arrive through the visible entries; unpinned ones are appended here as
        // new tiles after the hidden apps.
        val pinnedTiles = (visible.flatMap { entry ->
            val folder = entry.folder
            if (folder != null) {
                folderMap[folder.id] ?: emptyList()
            } else {
                listOf<AppEntry>(entry)
            }
        }
                + hidden
                + getVisibleSources()
                    .filter { it.id !in AppState.pinnedSources() }
                    .map { AppTileFactory.create(getAppContext(), it) })

        sourceItems.value = pinnedTiles
        LauncherState.allApps = getSourceItems()

        if (syncPackages) {
            val allowed = HashSet<String>()
            for (entry in getSourceItems().filter { KidsMode.allowedKeys().contains(it.id) }) {
                // A source entry maps to the package resolved from its intent; any other entry
                // maps to its component's package.
                allowed.add(entry.source?.let { packageFor(it) } ?: entry.component.packageName)
            }
            val study = HashSet<String>()
            for (entry in getSourceItems().filter { KidsMode.studyKeys().contains(it.id) }) {
                study.add(entry.source?.let { packageFor(it) } ?: entry.component.packageName)
            }
            val players = HashSet<String>()
            for (source in getSources()) {
                packageFor(source)?.let { players.add(it) }
            }
            // Preferences are written only when one of the three sets differs from what KidsMode
            // already holds.
            if (allowed != KidsMode.allowedPackages || study != KidsMode.studyPackages || players != KidsMode.sourcePlayers) {
                KidsMode.allowedPackages = allowed
                KidsMode.studyPackages = study
                KidsMode.sourcePlayers = players
                val editor = KidsMode.prefs().edit()
                editor.putStringSet(KidsMode.profileKey(KidsMode.currentProfile(), "allowed_packages"), allowed)
                editor.putStringSet(KidsMode.profileKey(KidsMode.currentProfile(), "study_packages"), study)
                editor.putStringSet("source_players", players)
                editor.apply()
            }
        }

        visibleApps.value = if (KidsMode.isEnabled()) {
            getSourcesByKeys(KidsMode.allowedKeys())
        } else {
            // A limit of zero or less means no cap.
            val limit = AppState.maxVisibleApps.intValue
            if (limit > 0) visible.take(limit) else visible
        }
        // LauncherState receives the uncapped visible list, not the capped home row.
        LauncherState.visibleApps = visible
        LauncherState.folderApps = folderMap
        LauncherState.hiddenApps = hidden
        LauncherState.folderEntries = visible.filter { it.folder != null }
        folderApps.value = folderMap
        hiddenApps.value = hidden
    }

    fun getApps(): List<AppEntry> = visibleApps.value

    /**
     * If the key sits in a folder, it is taken out and placed in the order just after that
     * folder's key, or at the end when that key is absent. The rebuild runs in either case.
     */
    fun placeInLayout(key: String) {
        val layout = layoutStore
        val target = layout.findFolderFor(key)
        if (target != null) {
            val order = layout.order.toMutableList()
            layout.removeFrom(key, order)
            val targetIndex = order.indexOf(target.orderKey)
            val position = if (targetIndex >= 0) targetIndex + 1 else order.size
            order.add(position, key)
            layout.save(order)
            layout.order = order
            layout.persist()
        }
        rebuildAppLists()
    }

    fun getFolderMap(): Map<String, List<AppEntry>> = folderApps.value

    /**
     * Unknown ids are ignored.
     */
    private fun pinSourceById(id: String, enabled: Boolean) {
        val entry = sources.value.firstOrNull { it.id == id } ?: return
        setSourcePinned(entry, enabled)
    }

    fun getFolders(): ArrayList<Folder> {
        return layoutStore.folderList()
    }

    /**
     * Preloads visible entries, folder contents and, in kids mode, study entries, deduplicated by
     * id, with the first previewCount visible entries passed as the first row. A newer call
     * cancels the previous preload.
     */
    fun reloadApps() {
        val study = if (KidsMode.isEnabled()) {
            getSourceItems().filter { KidsMode.studyKeys().contains(it.id) }
        } else {
            emptyList()
        }
        val all = getApps() + getFolderMap().values.flatten() + study
        val distinct = all.distinctBy { it.id }
        val firstRow = getApps().take(AppState.previewCount())

        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            AppTileFactory.preload(getAppContext(), distinct, firstRow)
        }
    }

    /**
     * app takes precedence over source; passing neither stores a null source. The "boot_app" and
     * "boot_source" preference keys are kept mutually exclusive.
     */
    fun setBootTarget(app: String? = null, source: String? = null) {
        val oldName = getBootTargetName()
        if (app != null) {
            AppState.bootApp.value = app
            AppState.bootSource.value = null
            val edit = AppState.app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            edit.putString("boot_app", app).remove("boot_source")
            edit.apply()
        } else {
            AppState.bootSource.value = source
            AppState.bootApp.value = null
            val edit = AppState.app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            edit.putString("boot_source", source).remove("boot_app")
            edit.apply()
        }

        val newName = getBootTargetName()
        // Clearing a previous target reports it as removed, and a different old name reports a
        // replacement. Otherwise the message says the target was set, which includes re-setting
        // the same one. When both names are null, nothing is shown.
        when {
            newName == null -> if (oldName != null) showMessage(
                MessageIcon.Power,
                getAppContext().getString(R.string.msg_boot_none, oldName)
            )

            oldName != null && oldName != newName -> showMessage(
                MessageIcon.Power,
                getAppContext().getString(R.string.msg_boot_replaced, newName, oldName)
            )

            else -> showMessage(
                MessageIcon.Power,
                getAppContext().getString(R.string.msg_boot_set, newName)
            )

        }
    }

    /**
     * For an app target, the label comes from the visible or folder entry, then from the hidden
     * list, and finally falls back to the raw package name. For a source target, it looks up the
     * "input:" entry, then the source list, and may return null.
     */
    fun getBootTargetName(): String? {
        val packageName = AppState.bootApp.value
        if (packageName != null) {
            val e = findApp(packageName)
            return e?.label ?: hiddenApps.value.firstOrNull { it.id == packageName }?.label ?: packageName
        }
        val sourceId = AppState.bootSource.value
        if (sourceId != null) {
            val e = findApp("input:$sourceId")
            return e?.label ?: getSources().firstOrNull { source -> source.id == sourceId }?.label
        }
        return null
    }

    /**
     * Drops sources whose id is in AppState's hidden set.
     */
    fun getVisibleSources(): ArrayList<InputSource> {
        val list = ArrayList<InputSource>()
        val hidden = AppState.hidden()
        for (entry in sources.value) {
            if (entry.id !in hidden) {
                list.add(entry)
            }
        }
        return list
    }

    /**
     * Settings preferences are bound on IO before the rebuild is launched.
     */
    suspend fun initialize() {
        val app = getAppContext()
        withContext(Dispatchers.IO) {
            loadBootPrefs(app)
        }
        viewModelScope.launch { rebuildAppLists() }
    }

    /**
     * Saves the new pin set and rebuilds so the tile appears. When pinning, it then moves the new
     * tile's entry against the first visible entry through moveInOrder and rebuilds again; if the
     * tile is already first, nothing moves.
     */
    fun setSourcePinned(source: InputSource, pinned: Boolean) {
        val id = source.id
        val pins = AppState.pinnedSources()
        AppState.pinned.value =
            if (pinned) pins + id else pins - id
        val editor = AppState.app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
        editor.putStringSet("pinned_sources", AppState.pinnedSources())
        editor.apply()

        rebuildAppLists()

        if (pinned) {
            val appKey = getApps()
                .firstOrNull { it.source?.id == id }?.id
            val firstApp = getApps().firstOrNull()?.id
            if (appKey != null && firstApp != null && appKey != firstApp) {
                layoutStore.moveInOrder(appKey, firstApp)
                rebuildAppLists()
            }
        }
    }

    /**
     * Returns true after showing the message, so a caller can abort its action.
     */
    fun blockIfRestricted(): Boolean {
        if (!AppState.restricted.value) return false
        showMessage(MessageIcon.Shield, getAppContext().getString(R.string.msg_restricted))
        return true
    }

    /**
     * Each call restarts the three-second timer, so a newer message gets its full time and an
     * older timer cannot clear it.
     */
    fun showMessage(icon: MessageIcon, text: String) {
        messageText.value = text
        messageIcon.value = icon
        messageJob?.cancel()
        messageJob = viewModelScope.launch {
            delay(3000)
            messageText.value = null
        }
    }

    // Cached by the intent's URI; falls back to resolving the activity.
    fun packageFor(source: InputSource): String? {
        val intent = source.intent
        val uri = intent.toUri(0)
        var packageName = packageCache[uri]
        if (packageName == null) {
            packageName = intent.component?.packageName
                ?: runCatching {
                    getAppContext().packageManager.resolveActivity(intent, 0)?.activityInfo?.packageName
                }.getOrNull()
            packageCache[uri] = packageName
        }
        return packageName
    }

    fun isNewUserFlag() = isNewUser.value

    /**
     * Input is blocked on first run or while locked.
     */
    fun isInputBlocked(): Boolean = isNewUserFlag() || isLocked.value

    fun currentAction(): HomeDialog = pendingAction.value

    fun isEnabledFlag(): Boolean = isEnabled.value

    /**
     * Keeps the order of keys and drops duplicates and unknown ids. For example, [b,a,b,x] gives
     * [b,a] when x has no entry.
     */
    fun getSourcesByKeys(keys: List<String>): List<AppEntry> {
        if (keys.isEmpty()) return emptyList()
        val byId = getSourceItems().associateBy { it.id }
        return keys.distinct().mapNotNull { byId[it] }
    }

    /**
     * The folder's members take the folder key's place, skipping those already in the order. For
     * example, [a, F, d] with folder [b,c] becomes [a,b,c,d], and members go to the end if the key
     * is absent. Collapsed state is cleared and a rebuild runs even for an unknown id.
     */
    fun deleteFolder(id: String) {
        val s = layoutStore
        s.folders[id]?.let { folder ->
            val o = s.order.toMutableList()
            val pos = o.indexOf(folder.orderKey)
            o.remove(folder.orderKey)
            val base = if (pos >= 0) pos else o.size
            val flat = folder.apps.filter { it !in o }
            o.addAll(base, flat)
            s.folders = s.folders - id
            s.order = o
            s.persist()
        }
        collapsedFolders.remove(id)
        rebuildAppLists()
    }

    /**
     * Names are made unique with suffixes, so the first clash gives "base 2". The position is the
     * target's own index, else just after its current folder, else the end. The target is removed
     * from its old place, then added to the end of an existing folder or put in a new one. New ids
     * are the highest numeric id plus one, so ids "1","3","x" give "4". The insert index is
     * clamped because removal can shorten the list. Returns "folder:" plus the id.
     */
    fun createFolder(targetKey: String, targetFolderId: String?): String {
        val names = getAppContext().resources.getStringArray(R.array.folder_name_templates)
        val targetApp = findApp(targetKey)
        val base = if (targetApp != null && !targetApp.isFolder && targetApp.source == null)
            names[0] else getAppContext().getString(R.string.folder_label_default)
        val s = layoutStore

        val used = s.folderList().map { it.name }.toSet()
        var n = base; var i = 1
        while (n in used) n = "$base ${++i}"
        val o = s.order.toMutableList()

        val targetPos = o.indexOf(targetKey).takeIf { it >= 0 }
            ?: s.findFolderFor(targetKey)?.let { o.indexOf(it.orderKey) + 1 }?.takeIf { it > 0 }
            ?: o.size
        s.removeFrom(targetKey, o)
        val existing = targetFolderId?.let { s.folders[it] }
        val target: Folder
        if (existing != null) {
            target = existing.copy(apps = existing.apps + targetKey)
        } else {
            val nid = (s.folders.keys.mapNotNull { it.toIntOrNull() }.maxOrNull() ?: 0) + 1
            target = Folder(nid.toString(), n, listOf(targetKey))
            o.add(targetPos.coerceAtMost(o.size), target.orderKey)
        }
        s.folders = s.folders + (target.id to target)
        s.save(o)
        s.order = o
        s.persist()
        rebuildAppLists()
        return "folder:" + target.id
    }

    /**
     * Runs the action at once when not locked. Otherwise it shows a PIN dialog whose callback
     * clears the dialog before running the action.
     */
    fun requestUnlock(onUnlocked: () -> Any?) {
        if (!AppState.locked()) {
            onUnlocked()
            return
        }
        pendingAction.value = PinDialog(UnlockAction.Unlock) {
            pendingAction.value = NoDialog
            onUnlocked()
        }
    }

    /**
     * Each callback is cleared only if LauncherState still holds this instance's one, so a
     * registration made by a newer ViewModel is left in place.
     */
    override fun onCleared() {
        PackageEvents.listeners.remove(packageListener)
        if (LauncherState.renameFolder == ::renameFolder) {
            LauncherState.renameFolder = null
        }
        if (LauncherState.pinSource == ::pinSourceById) {
            LauncherState.pinSource = null
        }
        if (LauncherState.unlockGate === unlockGate) {
            LauncherState.unlockGate = null
        }
        if (LauncherState.redraw === redrawCallback) {
            LauncherState.redraw = null
        }
        if (HomeLists.editor === editor) {
            HomeLists.editor = null
        }
    }

    /**
     * An unknown id changes nothing, but a rebuild still runs.
     */
    fun renameFolder(id: String, name: String) {
        val s = layoutStore
        s.folders[id]?.let { folder ->
            s.folders = s.folders + (id to folder.copy(name = name))
            s.persist()
        }
        rebuildAppLists()
    }

    fun setProgress(value: Float?) {
        progress.value = value
    }

    // ---- What the screens read and call besides the lists above ----

    /** The page the home shows; screen is the same state under the name ResetAndInvoke uses. */
    @JvmField val pageState = mutableStateOf<Any>(Idle)
    @JvmField val screen = pageState
    /** The package being launched; its tile shows that it is starting. */
    @JvmField val pendingPackage = mutableStateOf<String?>(null)
    @JvmField val launchingState = pendingPackage
    @JvmField val foregroundState = mutableStateOf(true)
    @JvmField val isResumed = mutableStateOf(false)
    @JvmField val isPaused = mutableStateOf(false)
    @JvmField val menuOpenState = mutableStateOf(false)
    /** The banner over the home shows the message of showMessage while it lasts, with its icon. */
    @JvmField val bannerText = messageText
    @JvmField val bannerStyle = messageIcon
    @JvmField val statusState = mutableStateOf<Any?>(null)
    @JvmField val updateState = mutableStateOf<Any?>(null)
    @JvmField val pillInfoState = mutableStateOf<Any?>(null)
    @JvmField val forecast = mutableStateOf<Any?>(null)
    /** The target of the open tile menu: a home.TargetSelection, or home.NoTarget. */
    @JvmField val selectionState = mutableStateOf<Any>(home.NoTarget.INSTANCE)
    /** The picker's items (PickerPage): the hidden apps, any of which can be brought back. */
    @JvmField val pickerItems: runtime.ListState<List<AppEntry>> = object : runtime.ListState<List<AppEntry>> {
        override val value: List<AppEntry> get() = hiddenApps.value
    }
    @JvmField val queryState = mutableStateOf<String?>(null)
    @JvmField val targetKeyState = mutableStateOf<String?>(null)
    @JvmField val pinRequest = mutableStateOf<PinRequest?>(null)
    @JvmField val uiState = mutableStateOf<HomeUiState?>(null)
    /** networkState is the same state under the name WifiSettingsAction uses. */
    @JvmField val networkStatus = mutableStateOf(NetworkStatus(NetworkType.Disconnected, null, 0, false))
    @JvmField val networkState = networkStatus
    @JvmField val volume = mutableStateOf(VolumeState(0, 0, false, false))
    @JvmField val isRefreshing = ScreenState(false)
    @JvmField val refreshPending = mutableStateOf(false)
    @JvmField val launcherRole = mutableStateOf(LauncherRole.NotDefault)
    @JvmField val liveSettings = LiveSettings(app.getSharedPreferences("settings", Context.MODE_PRIVATE))
    @JvmField val playback = Playback()
    @JvmField val refresher = Refresher { forceRefresh() }
    private val screensaverOn = mutableStateOf(false)
    private val videoReady = mutableStateOf(false)
    private val contentType = mutableStateOf<ContentType>(Idle)

    fun page(): Page = pageState.value as Page

    /** The same message with an icon of the icons enum (LiveTileLambda's). */
    fun showMessage(icon: icons.MessageIcon, text: String) = showMessage(icon.common(), text)

    fun apps(): List<AppEntry> = getApps()

    fun folderContents(): Map<String, List<AppEntry>> = getFolderMap()

    /** Any entry by key: visible, in a folder, hidden, or an unpinned source tile. */
    fun findEntry(key: String): AppEntry? = getSourceItems().firstOrNull { it.id == key } ?: findApp(key)

    fun appsFor(keys: Collection<String>): List<AppEntry> = getSourcesByKeys(keys.toList())

    fun reload() = rebuildAppLists()

    fun getPendingAction(): HomeDialog = pendingAction.value

    fun isResumed(): Boolean = isResumed.value

    fun isActive(): Boolean = isResumed.value && foregroundState.value

    fun isScreensaver(): Boolean = screensaverOn.value

    fun isScreensaverMode(): Boolean = screensaverOn.value

    fun setScreensaver(on: Boolean) {
        screensaverOn.value = on
    }

    fun isVideoReady(): Boolean = videoReady.value

    fun setVideoReady(ready: Boolean) {
        videoReady.value = ready
    }

    fun isVideoEnabled(): Boolean = settingsPrefs().getBoolean("video_wallpaper", true)

    fun ambientMode(): Boolean = settingsPrefs().getBoolean("ambient", false)

    fun getContentType(): ContentType = contentType.value

    /** What the screensaver face reads: the connection for its card and the weather's place. */
    @JvmField val status = mutableStateOf(ScreenConnection.read(app))
    @JvmField val place = mutableStateOf<String?>(null)

    /** The screensaver clock's style: the face has one. */
    fun clockStyle(): Any? = null

    /** An overlay card of the screensaver (prompt, coin shot, info) is closed. */
    fun closeOverlay() {
        contentType.value = Idle
    }

    /** An overlay card of the screensaver (viewmodel.PromptOverlay, CoinOverlay, InfoOverlay) opens. */
    fun showOverlay(overlay: ContentType) {
        contentType.value = overlay
    }

    fun accounts(): List<android.accounts.Account> = Account.all()

    /** True when the action must stop because kids restrictions forbid it (the message shows). */
    fun maybeShowShieldWarning(): Boolean = blockIfRestricted()

    /** The entries of the open tile menu, as keys the menu draws. */
    fun menuItems(): ArrayList<String> {
        val menu = page() as? AppMenuPage ?: return ArrayList()
        val entry = findApp(menu.packageName())
        val items = arrayListOf("move")
        if (entry?.isFolder == true) {
            items.add("rename")
            items.add("ungroup")
        } else {
            items.add(if (menu.folderId != null) "out" else "folder")
            items.add("hide")
            items.add("boot")
            if (entry?.source == null) items.add("rename")
        }
        return items
    }

    /** Starts the app's launch intent (leanback first); showPending marks its tile as starting. */
    fun openApp(app: core.AppInfo, showPending: Boolean) {
        val ctx = getAppContext()
        val pm = ctx.packageManager
        val intent = pm.getLeanbackLaunchIntentForPackage(app.packageName)
            ?: pm.getLaunchIntentForPackage(app.packageName) ?: return
        if (showPending) pendingPackage.value = app.packageName
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { ctx.startActivity(intent) }.onFailure { pendingPackage.value = null }
    }

    /** Opens an entry: an app by its launch intent, a source tile by its intent, a folder as a page. */
    fun openEntry(entry: AppEntry) {
        val folder = entry.folder
        val app = entry.app
        val source = entry.source
        when {
            folder != null -> pageState.value = FolderPage(folder.id)
            source != null -> runCatching {
                getAppContext().startActivity(android.content.Intent(source.intent).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            app != null -> openApp(app, true)
        }
    }

    /** Hides an app: it leaves the grid and shows in the hidden list. */
    fun hideApp(key: String) {
        layoutStore.hidden = layoutStore.hidden + key
        layoutStore.persist()
        rebuildAppLists()
    }

    fun unhideApp(key: String) {
        layoutStore.hidden = layoutStore.hidden - key
        layoutStore.persist()
        rebuildAppLists()
    }

    /** Re-reads installed apps and sources now. */
    fun forceRefresh() {
        refreshSources()
        refreshChangedPackages()
    }

    fun isQualifierToPropertyStale(): Boolean = changedSequence == 0 || installedApps.isEmpty()

    // ---- The settings panel's brightness, inputs and guard health (SettingsScreenKt) ----

    /**
     * Sets the brightness (0..1): the panel backlight where the TV's picture manager has one
     * (setBacklightLevel), else the screen brightness in Settings.System; progress follows it.
     */
    fun adjustBrightness(level: Float) {
        val ctx = getAppContext()
        val value = level.coerceIn(0f, 1f)
        if (app.collections2.readGraphicBacklight(ctx) != null) {
            app.collections2.setBacklightLevel(ctx, Math.round(value * 100))
            progress.value = readBrightness()
            return
        }
        if (!android.provider.Settings.System.canWrite(ctx)) return
        android.provider.Settings.System.putInt(ctx.contentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        android.provider.Settings.System.putInt(ctx.contentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS, Math.round(value * 255))
        progress.value = value
    }

    /** The brightness the slider shows; null (the slider asks for the permission) while it cannot be set. */
    fun readBrightness(): Float? {
        val ctx = getAppContext()
        app.collections2.readGraphicBacklight(ctx)?.let { return it / 100f }
        if (!android.provider.Settings.System.canWrite(ctx)) return null
        return android.provider.Settings.System.getInt(ctx.contentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS, 128) / 255f
    }

    /** The shown inputs' connection state for the status card; null until they are read. */
    @JvmField val visibleSources = ScreenState<app.device.SourceStatus?>(null)

    /** The inputs as the settings list shows them; the live wallpaper's input is the current one. */
    fun inputSources(): List<app.device.InputSource> {
        val current = app.coins.AerialSettingsStore.selectedSource.value
        val list = getSources().map { app.device.InputSource.of(it, it.id == current) }
        visibleSources.value = app.device.SourceStatus(list)
        return list
    }

    /** Every hardware input, for the input settings page (empty where the TV has no input framework). */
    fun sourceSettings(): List<InputSource> = NetworkMonitor.getInputs(getAppContext())

    @JvmField val guardHealth = ScreenState<app.guard.GuardHealth?>(null)
    @JvmField val isRepairing = ScreenState(false)

    /** Re-reads the guard's health (default home, accessibility service, battery and special accesses). */
    fun refreshGuardHealth() {
        isRefreshing.value = true
        guardHealth.value = app.guard.GuardHealth.read(getAppContext())
        isRefreshing.value = false
    }

    /** Asks for the guard's accessibility service to be turned on again (the system's page). */
    fun repairGuard() {
        isRepairing.value = true
        startFirst(getAppContext(), android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS, android.provider.Settings.ACTION_SETTINGS)
        isRepairing.value = false
        refreshGuardHealth()
    }

    fun refreshSources() {
        sources.value = NetworkMonitor.getSources(getAppContext())
    }

    /** Network, volume, launcher role and inputs, as the settings panel shows them. */
    fun refreshStatus() {
        val ctx = getAppContext()
        networkStatus.value = NetworkStatus.read(ctx)
        volume.value = NetworkMonitor.readVolumeState(ctx)
        launcherRole.value = LauncherRole.of(ctx)
        progress.value = readBrightness()
        refreshSources()
        refreshProtection()
    }

    /** Steps the music stream's volume by delta, within its range. */
    fun adjustVolume(delta: Int) {
        val am = getAppContext().getSystemService(android.media.AudioManager::class.java) ?: return
        val stream = android.media.AudioManager.STREAM_MUSIC
        am.setStreamVolume(stream, (am.getStreamVolume(stream) + delta).coerceIn(0, am.getStreamMaxVolume(stream)), 0)
        NetworkMonitor.initToken++
        volume.value = NetworkMonitor.readVolumeState(getAppContext())
    }

    fun toggleMute() {
        val am = getAppContext().getSystemService(android.media.AudioManager::class.java)
        am?.adjustStreamVolume(android.media.AudioManager.STREAM_MUSIC, android.media.AudioManager.ADJUST_TOGGLE_MUTE, 0)
        NetworkMonitor.initToken++
        volume.value = NetworkMonitor.readVolumeState(getAppContext())
    }

    fun navigateBack() {
        pageState.value = when (val page = page()) {
            is AppMenuPage -> page.folderId?.let { FolderPage(it) } ?: Idle
            is SettingsPage -> when (page.section()) {
                SettingsSection.Main -> Idle
                SettingsSection.Wallpaper -> SettingsPage(SettingsSection.Main, false, SettingsFocus.Photos)
                else -> Page.Main
            }
            else -> Idle
        }
    }

    fun openSettingsPage(page: Page = Page.Main) {
        pageState.value = page
    }

    fun closePanel(mode: Any?) {
        if (page() is SettingsPage) pageState.value = Idle
    }

    fun onPanelVisible(visible: Boolean) {
        if (visible) refreshStatus()
        menuOpenState.value = visible
    }

    /** The TV's own input list when it has one, else the inputs page. */
    fun openInputs(context: Context) {
        val picker = android.content.Intent("com.android.tv.action.VIEW_INPUTS")
        if (NetworkMonitor.hasInputPicker(context)) {
            runCatching { context.startActivity(picker.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)) }
        } else {
            pageState.value = Page.Inputs
        }
    }

    /** After the PIN, WifiSettingsAction hands the first network settings intent to compositor, which opens it. */
    fun openNetworkSettings(context: Context, compositor: (Nothing) -> Unit) {
        @Suppress("UNCHECKED_CAST") val open = compositor as (Any?) -> Unit
        requestUnlock { app.personalize.WifiSettingsAction(context, this, m3.c_2 { open(it) }).b() }
    }

    fun openSettings(context: Context, compositor: (Nothing) -> Unit) {
        requestUnlock { startFirst(context, android.provider.Settings.ACTION_SETTINGS) }
    }

    fun requestWriteSettings(context: Context) {
        startFirst(context, android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS)
    }

    /** The wallpaper settings; back returns to the panel's Photos row. */
    fun openPhotos() {
        pageState.value = SettingsPage(SettingsSection.Wallpaper)
    }

    /** Phone pairing: starts (or keeps) a pairing and shows the phone page's address. */
    fun openParentConnect() {
        val pairing = ParentConnectStore.startPairing(getAppContext())
        pageState.value = ConfirmPage(pairing)
    }

    fun openUpdate() {
        pageState.value = Page.Update
    }

    /** The TV inputs (the settings' source rows list them all). */
    fun sources(): List<InputSource> = getSources()

    /** The inputs the home shows. */
    fun sourceItems(): List<InputSource> = getVisibleSources()

    /** Shows or hides an input on the home (AerialSettingsStore's disabled sources). */
    fun setSourceEnabled(source: InputSource, enabled: Boolean) {
        val ids = app.coins.AerialSettingsStore.disabledSourceIds()
        saveSourceSet(app.coins.AerialSettingsStore.disabledSources, "disabled_sources", if (enabled) ids - source.id else ids + source.id)
        rebuildAppLists()
    }

    /** Takes an input into the wallpaper's live sources, or out of them. */
    fun setItemEnabled(source: InputSource, enabled: Boolean) {
        val ids = app.coins.AerialSettingsStore.enabledSourceIds()
        saveSourceSet(app.coins.AerialSettingsStore.enabledSources, "enabled_sources", if (enabled) ids + source.id else ids - source.id)
    }

    /** Makes an input the live wallpaper's source (and drops a custom one). */
    fun selectSource(source: InputSource) {
        app.coins.AerialSettingsStore.selectedSource.value = source.id
        app.coins.AerialSettingsStore.customSource.value = null
        settingsPrefs().edit().putString("selected_source", source.id).remove("custom_source").apply()
    }

    fun clearSourceSelection() {
        app.coins.AerialSettingsStore.selectedSource.value = null
        app.coins.AerialSettingsStore.customSource.value = null
        settingsPrefs().edit().remove("selected_source").remove("custom_source").apply()
    }

    private fun saveSourceSet(state: androidx.compose.runtime.MutableState<Set<String>>, key: String, ids: Set<String>) {
        state.value = ids
        settingsPrefs().edit().putStringSet(key, HashSet(ids)).apply()
    }

    /** How well the home is protected: the guard running, and what is still missing. */
    @JvmField val protectionReport = mutableStateOf<app.system.ProtectionReport?>(null)

    fun refreshProtection() {
        protectionReport.value = app.system.ProtectionReport.read(getAppContext(), launcherRole.value)
    }

    fun openProtection() {
        pageState.value = Page.Setup
    }

    /** The screen's sleep time as the power row's summary, or null when the TV does not say. */
    fun powerSummary(): String? {
        val ms = runCatching {
            android.provider.Settings.System.getInt(getAppContext().contentResolver, android.provider.Settings.System.SCREEN_OFF_TIMEOUT)
        }.getOrNull() ?: return null
        return if (ms <= 0 || ms >= Int.MAX_VALUE / 2) null else "${ms / 60_000} min"
    }

    fun openPower() {
        requestUnlock { startFirst(getAppContext(), android.provider.Settings.ACTION_DISPLAY_SETTINGS, android.provider.Settings.ACTION_SETTINGS) }
    }

    /**
     * Leaves kids mode after the PIN when it is on; otherwise, after the PIN, opens the kids
     * setup (ParentalDialog).
     */
    fun toggleKidsMode() {
        if (app.coins.RestrictionStore.isEnabled()) {
            requestUnlock { app.coins.RestrictionStore.setEnabled(false) }
        } else {
            requestUnlock { pendingAction.value = ParentalDialog }
        }
    }

    private fun startFirst(context: Context, vararg actions: String) {
        for (action in actions) {
            val intent = NetworkMonitor.resolvableIntent(context, android.content.Intent(action)) ?: continue
            runCatching { context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)) }
            return
        }
    }

    private fun settingsPrefs(): SharedPreferences =
        getAppContext().getSharedPreferences("settings", Context.MODE_PRIVATE)

    companion object {
        /**
         * setBootTarget as the Java files call it, (view model, source, app, default mask): bit 1
         * leaves source out, bit 2 leaves app out.
         */
        @JvmStatic
        fun setBootTarget(vm: HomeViewModel, source: String?, app: String?, mask: Int) {
            vm.setBootTarget(app = if (mask and 2 != 0) null else app, source = if (mask and 1 != 0) null else source)
        }
    }
}
