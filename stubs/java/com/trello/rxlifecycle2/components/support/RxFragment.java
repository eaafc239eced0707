// Stand-in for RxLifecycle 2's support RxFragment (com.trello.rxlifecycle2:rxlifecycle-components), whose
// served build sits on the pre-androidx support Fragment. The code only extends it, so it is the androidx
// Fragment under the library's name.
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.Fragment;

public abstract class RxFragment extends Fragment {
}
