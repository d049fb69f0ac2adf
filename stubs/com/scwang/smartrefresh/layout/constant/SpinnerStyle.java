// Stands in for com.scwang.smartrefresh.layout.constant.SpinnerStyle (SmartRefreshLayout 1.x).
package com.scwang.smartrefresh.layout.constant;

/**
 * How a header moves while the content is pulled. FixedBehind: it stays put behind the content,
 * which slides down to uncover it.
 */
public enum SpinnerStyle {
    FixedBehind
}
