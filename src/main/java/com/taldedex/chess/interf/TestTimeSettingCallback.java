package com.taldedex.chess.interf;

/**
 * 个人中心测试时设置
 */
public interface TestTimeSettingCallback
{
    /**
     * 设置测试时间
     *
     * @param type       用户还是教练
     * @param testShowId 历史提交的测试id
     */
    void onTestTime(int type, String testShowId);

    /**
     * 设置测试是否可编辑
     */
    void onResetTestEdit(boolean type);
}
