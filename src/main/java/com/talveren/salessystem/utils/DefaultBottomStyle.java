package com.talveren.salessystem.utils;

import com.kongzue.dialogx.style.MaterialStyle;

/**
 * 底部弹窗的默认样式：DialogX 的 Material 样式，跟随系统深浅色。
 */
public class DefaultBottomStyle extends MaterialStyle {
}
