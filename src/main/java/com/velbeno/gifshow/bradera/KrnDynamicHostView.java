package com.velbeno.gifshow.bradera;

/**
 * Layout node whose dimensions BradeRaDimens answers.
 */
public class KrnDynamicHostView {
}
