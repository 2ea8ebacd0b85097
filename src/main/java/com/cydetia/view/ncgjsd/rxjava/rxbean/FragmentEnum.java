/*
 * Constants naming Fragment lifecycle callbacks, declared from onAttach to onDetach in the order
 * they are called.
 */
package com.cydetia.view.ncgjsd.rxjava.rxbean;

public enum FragmentEnum {
    onAttach,
    onCreate,
    onViewCreated,
    onActivityCreated,
    onStart,
    onResume,
    onPause,
    onDestroyView,
    onDestroy,
    onDetach;
}
