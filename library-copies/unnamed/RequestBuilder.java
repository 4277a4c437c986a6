/*
 * Declares setters for uri, flags and extras, and build, which yields a ContentPayload.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface RequestBuilder {
    void setUri(Uri uri);

    ContentPayload build();

    void setFlags(int i);

    void setExtras(Bundle extras);
}
