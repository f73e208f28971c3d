// Stand-in for Cardinal Components' AutoSyncedComponent: a marker here.
package dev.onyxstudios.cca.api.v3.component.sync;

import dev.onyxstudios.cca.api.v3.component.Component;

public interface AutoSyncedComponent extends Component {
}
