package com.kwai.library.widget.popup.common;

public interface PopupInterface {
}
