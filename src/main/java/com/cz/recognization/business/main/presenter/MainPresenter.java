/*
 * Supplies random profile data for the main screen. It picks a nickname from a fixed list and
 * builds an asset image path, and both draw their numbers from getRandom, which includes both
 * bounds.
 */
package com.cz.recognization.business.main.presenter;

import android.util.Log;

import com.cz.recognization.base.BasePresenter;
import com.cz.recognization.business.main.contract.MainContract;

import java.util.Random;

public class MainPresenter extends BasePresenter<MainContract.IView> implements MainContract.IPresenter {

    public MainPresenter(MainContract.IView iView) {
        super(iView);
    }

    @Override
    public String getNickName() {
        String[] nickNames = new String[]{"烟酒情话", "爱与自由", "在劫难逃", "今生所求", "独往归途", "如初不遇", "北沐城歌", "沦为旧友",
                "人间失落", "注定沧桑", "及时行乐清风饮露", "不羁的心", "生人勿近", "归入庸俗", "孤独与酒", "一世长安", "准备成熟",
                "斟酌对话", "宇宙浩瀚", "无问西东", "六根不净九九野马", "六郎娇面", "博你开心", "九州山河", "关于城府",
                "好友关系", "物价感观", "不如告白", "沸腾味道", "一壶山泉", "安稳先生七猫酒馆", "得失守恒", "三秋桂子",
                "海的那边", "第几只鬼", "微观世界", "身世相妨", "庸人自扰", "为你钟情", "你别皱眉", "稚于初心", "浪荡不羁",
                "一别两宽", "青衫白发", "倾城绝爱", "安稳随心", "夕颜若雪", "念之森蓝", "莫离ジ莫弃", "青墨断笺",
                "简简单单", "阡南陌北", "始終如一", "浅夏初雨", "一鹿有晗", "旧人不覆", "海闊兲箜", "你别皱眉", "栀璃鸢年",
                "盏茶作酒", "伤感的四个字微信名字", "蔷薇半夏", "旧人阡陌", "夲人帶毒", "善解人衣", "感谢相遇", "别来无恙づ",
                "卟洅蒾恾", "凭栏听雨", "陌路花开♂", "刻骨銘心", "爱已入骨", "不喜勿撩", "似懂非懂", "浅墨入画", "浅陌初心",
                "安之若素", "陌上流桑ゞ", "酷的要死", "一笙葙守", "思念成风", "孤单成性", "旧事酒浓", "形同陌路", "别在敷衍",
                "饮泪少女", "残心念爱", "旧人不归", "青灯为伴", "心有余罪", "老街旧人", "离人未归", "封心♀葬愛", "無話可說",
                "若即若离", "只剩沉默", "泪落孤寂", "旧人离梦", "笑著流淚"};
        // Passing length - 1 as max keeps the inclusive result a valid array index, from 0 to the
        // last entry.
        int index = getRandom(0, nickNames.length - 1);
        Log.d(TAG, "getNickName: index = " + index);
        return nickNames[index];
    }

    @Override
    public String getAvatarPath() {
        String filePath = "file:///android_asset/" + getRandom(1, 200) + ".png";
        Log.d(TAG, "getAvatarPath: path = " + filePath);
        return filePath;
    }

    @Override
    public int getRandom(int min, int max) {
        // nextInt(n) returns 0..n-1, so adding min gives min..max inclusive. For example, min 1
        // and max 200 call nextInt(200), which yields 0..199, and shift that to 1..200. max must
        // be at least min, or nextInt gets a bound of zero or less and throws
        // IllegalArgumentException. A new Random is built on every call.
        int random = new Random().nextInt(max - min + 1) + min;
        Log.d(TAG, "getRandom: random = " + random);
        return random;
    }
}
