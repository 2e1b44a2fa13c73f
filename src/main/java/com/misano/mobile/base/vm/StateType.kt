package com.misano.mobile.base.vm

/**
 * Current page status
 */
enum class StateType {
    /**
     *  Request in progress
     */
    LOADING,

    /**
     *  Request Successful
     */
    SUCCESS,

    /**
     *  Request failed
     */
    FAILURE
}
