/* Stand-in for the pull-to-refresh library's list: two fragments declare a field of it, none uses it. */
package com.handmark.pulltorefresh.library;

/**
 * Empty and not a view, unlike the library's class, which wraps a ListView.
 */
public class PullToRefreshListView {
}
