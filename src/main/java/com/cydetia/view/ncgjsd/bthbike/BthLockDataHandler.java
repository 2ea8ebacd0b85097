/*
 * Turns each Bluetooth lock event into a BackLockState posted on RxBus for the screen named at
 * construction. accept sends the two failure states straight on and passes raw data to read. read
 * checks the header, result byte and command, moves the service's BlueLockStep forward and, after
 * a key reply, writes the encrypted authentication back to the lock. The posted states are static
 * members reused on every post, so each post overwrites their data and target screen.
 */
package com.cydetia.view.ncgjsd.bthbike;

import com.cydetia.view.ncgjsd.rxjava.RxBus;
import com.cydetia.view.ncgjsd.rxjava.rxbean.BackLockState;
import com.cydetia.view.ncgjsd.service.BthLockService;

import io.reactivex.functions.Consumer;

/**
 * 读取 BthLockService 经 RxBus 发出的蓝牙锁通知，转成 BackLockState 发给指定的页面。
 * <p>
 * 锁的每条通知：aa、所答命令（01 取秘钥、02 鉴权、10 开锁、11 关锁）、结果（BthLockCommandAndCode.SUCCESS 等），
 * 其后是数据：01 为 4 字节秘钥，随即以鉴权命令回答；02、10、11 为电量低位、高位和锁状态
 * （BthState.LOCK_IS_OPEN 开、LOCK_IS_CLOSE 关）。关锁命令答复时锁仍开着，表示等用户扣上锁。
 */
public class BthLockDataHandler implements Consumer<BaseBth> {

    private final BthLockService mService;
    private final String mActivityName;

    public BthLockDataHandler(BthLockService service, String activityName) {
        mService = service;
        mActivityName = activityName;
    }

    @Override
    public void accept(BaseBth bth) {
        if ("enableFailure".equals(bth.getState())) {
            post(BackLockState.onEnableFailure, null);
        } else if ("writeFailure".equals(bth.getState())) {
            post(BackLockState.onWriteFailure, null);
        } else if (bth instanceof BthLockData) {
            read(((BthLockData) bth).getData());
        }
    }

    private void read(byte[] value) {
        // Anything shorter than header, command and result, or not starting with 0xaa, cannot be
        // parsed and is reported as an unknown error.
        if (value == null || value.length < 3 || value[0] != (byte) 0xaa) {
            post(BackLockState.OnUnKnowError, null);
            return;
        }
        // hex[i] is taken as the text of value[i], so commands compare as two-character strings
        // and bytes 3 to 5 are read the same way below.
        String[] hex = BthLockUtil.byte2hex(value).split(" ");
        String command = hex[1];
        // Every non-success result stops here; a failed reply to authentication is always reported
        // as authentication failure whatever its code, while other commands map the code through
        // failure.
        if (value[2] != BthLockCommandAndCode.SUCCESS) {
            post(BthLockCommandAndCode.SUCCESS_AUTHENTICATION.equals(command) ? BackLockState.OnAuthenFailure : failure(value[2]), null);
            return;
        }
        // A key reply needs seven bytes (header, command, result, four key bytes); a shorter one
        // falls through to the length check below.
        if (BthLockCommandAndCode.SUCCESS_GET_SECRET.equals(command) && value.length >= 7) {
            // The step moves to VERIFY before the write, so when the write fails the step stays
            // VERIFY and only onWriteFailure is posted.
            mService.setBlueLockStep(BlueLockStep.VERIFY);
            if (!mService.writeByteToLock(BthLockUtil.Encryption(value))) {
                post(BackLockState.onWriteFailure, null);
            }
            return;
        }
        // Status replies need bytes 3 to 5; a 5-byte reply, for example, posts a parameter error.
        if (value.length < 6) {
            post(BackLockState.OnParameterError, null);
            return;
        }
        String battery = String.valueOf(BthLockUtil.getBattery(hex[3], hex[4]));
        String lockStatus = hex[5];
        // Authentication success moves the step to LOCK_ACTION and posts command, battery and lock
        // state, in that order.
        if (BthLockCommandAndCode.SUCCESS_AUTHENTICATION.equals(command)) {
            mService.setBlueLockStep(BlueLockStep.LOCK_ACTION);
            post(BackLockState.OnAuthenSuccess, new String[]{command, battery, lockStatus});
        } else if (BthLockCommandAndCode.SUCCESS_OPEN_LOCK.equals(command)) {
            mService.setBlueLockStep(BlueLockStep.FINISH);
            post(BackLockState.OnOpenLockSuccess, new String[]{battery, lockStatus});
        } else if (BthLockCommandAndCode.SUCCESS_CLOSE_LOCK.equals(command) && BthState.LOCK_IS_OPEN.equals(lockStatus)) {
            post(BackLockState.OnCloseLock, null);
        } else if (BthLockCommandAndCode.SUCCESS_CLOSE_LOCK.equals(command)) {
            mService.setBlueLockStep(BlueLockStep.FINISH);
            post(BackLockState.OnCloseLockSuccess, new String[]{battery, lockStatus});
        } else {
            // Reached by an unknown command, or by a key reply of exactly six bytes, which passes
            // the length check but matches no branch.
            post(BackLockState.OnCommandError, null);
        }
    }

    /**
     * Maps the result byte of a failed reply; any code not listed here becomes an unknown error.
     */
    private static BackLockState failure(int result) {
        switch (result) {
            case BthLockCommandAndCode.FAILURE:
                return BackLockState.OnCommandFail;
            case BthLockCommandAndCode.COMMAND_ERROR:
                return BackLockState.OnCommandError;
            case BthLockCommandAndCode.PARAMS_ERROR:
                return BackLockState.OnParameterError;
            case BthLockCommandAndCode.TIMEOUT:
                return BackLockState.OnCommandTimeout;
            case BthLockCommandAndCode.NOT_AUTHENTICATION:
                return BackLockState.OnAuthenFailure;
            default:
                return BackLockState.OnUnKnowError;
        }
    }

    /**
     * Data and target screen are set right before posting, so a null data replaces any payload
     * left from an earlier post.
     */
    private void post(BackLockState state, String[] data) {
        state.setData(data);
        state.setNowNeedMessageActivity(mActivityName);
        RxBus.getDefault().post(state);
    }
}
