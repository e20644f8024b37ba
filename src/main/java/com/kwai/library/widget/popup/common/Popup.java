package com.kwai.library.widget.popup.common;

public class Popup {
}
