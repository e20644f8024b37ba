// Stand-in for the Kwai media-preview widget's page fragment; its lifecycle stream drives the page's presenters.
package com.kwai.widget.customer.mediapreview;

import com.trello.rxlifecycle3.components.support.RxFragment;

public class PreviewMediaFragment extends RxFragment {
}
