package com.brarora.blendercamera.photoblender.photo.mixture;

/**
 * The launcher's more-apps loader: fills the shared lists as LoadMoreAppsTask does, then shows
 * them in the launcher's grid.
 */
class AppListTask extends LoadMoreAppsTask {
    final LauncherActivity launcher;

    AppListTask(LauncherActivity launcher) {
        // The base task gets null; this subclass shows its results through the launcher instead.
        super(null);
        this.launcher = launcher;
    }

    @Override
    protected void onLoadFinished(String result) {
        // result is not read; the grid reads the shared lists the base task has filled.
        this.launcher.populateAppGrid();
    }
}
