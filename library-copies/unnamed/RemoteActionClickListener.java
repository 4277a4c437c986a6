/*
 * Menu click listener that hands its stored remote action to RemoteActionRunner and reports every
 * click as handled.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override public final boolean onMenuItemClick(MenuItem item) {
        RemoteActionRunner.run(action);
        return true;
    }
}
