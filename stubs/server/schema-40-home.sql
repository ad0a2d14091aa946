-- Home part of the app (stubs/server): the monthly statistics the home tab, the data screens and the
-- service-manager screens read, the agreements shown on the home tab, workers' salaries and
-- account entries.

-- Monthly statistics, one row per owner, city and month. SIGN is the role the figures are for (the
-- user's YHLX: 2 provider, 3 area owner, 4 worker); GSSFID the company (GSID) or, for a worker,
-- the user ID; CID the city (d_city); YFTIME the month as 'YYYY-MM'. One figure column each:
-- counts of orders, or hours for the two durations.
CREATE TABLE d_appzazdl (      -- 总安装量
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    GSSFID INT,
    CID    INT,
    SIGN   INT,
    YFTIME VARCHAR(7),
    ZAZDL  INT DEFAULT 0
);

CREATE TABLE d_appzwxdl (      -- 总维修单量
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    GSSFID INT,
    CID    INT,
    SIGN   INT,
    YFTIME VARCHAR(7),
    ZWXDL  INT DEFAULT 0
);

CREATE TABLE d_appazsmtime (   -- 安装时长
    ID       INT AUTO_INCREMENT PRIMARY KEY,
    GSSFID   INT,
    CID      INT,
    SIGN     INT,
    YFTIME   VARCHAR(7),
    AZSMTIME DECIMAL(12, 2) DEFAULT 0
);

CREATE TABLE d_appwxsmtime (   -- 维修时长
    ID       INT AUTO_INCREMENT PRIMARY KEY,
    GSSFID   INT,
    CID      INT,
    SIGN     INT,
    YFTIME   VARCHAR(7),
    WXSMTIME DECIMAL(12, 2) DEFAULT 0
);

CREATE TABLE d_jjaz (          -- 紧急安装数
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    GSSFID INT,
    CID    INT,
    SIGN   INT,
    YFTIME VARCHAR(7),
    AZL    INT DEFAULT 0
);

CREATE TABLE d_jjwx (          -- 紧急维修数
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    GSSFID INT,
    CID    INT,
    SIGN   INT,
    YFTIME VARCHAR(7),
    WXL    INT DEFAULT 0
);

CREATE TABLE d_kpazdl (        -- 空跑安装单量
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    GSSFID INT,
    CID    INT,
    SIGN   INT,
    YFTIME VARCHAR(7),
    KPAZDL INT DEFAULT 0
);

CREATE TABLE d_kpwxdl (        -- 空跑维修单量
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    GSSFID INT,
    CID    INT,
    SIGN   INT,
    YFTIME VARCHAR(7),
    KPWXDL INT DEFAULT 0
);

CREATE TABLE d_bsazdl (        -- 别墅安装单量
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    GSSFID INT,
    CID    INT,
    SIGN   INT,
    YFTIME VARCHAR(7),
    BSAZDL INT DEFAULT 0
);

CREATE TABLE d_ddjsazdl (      -- 单独假锁安装单量
    ID       INT AUTO_INCREMENT PRIMARY KEY,
    GSSFID   INT,
    CID      INT,
    SIGN     INT,
    YFTIME   VARCHAR(7),
    DDJSAZDL INT DEFAULT 0
);

CREATE TABLE d_ddclazdl (      -- 单独测量安装单量
    ID       INT AUTO_INCREMENT PRIMARY KEY,
    GSSFID   INT,
    CID      INT,
    SIGN     INT,
    YFTIME   VARCHAR(7),
    DDCLAZDL INT DEFAULT 0
);

CREATE TABLE d_ddmyazdl (      -- 单独猫眼安装单量
    ID       INT AUTO_INCREMENT PRIMARY KEY,
    GSSFID   INT,
    CID      INT,
    SIGN     INT,
    YFTIME   VARCHAR(7),
    DDMYAZDL INT DEFAULT 0
);

CREATE TABLE d_ssmyazdl (      -- 随锁猫眼安装单量
    ID       INT AUTO_INCREMENT PRIMARY KEY,
    GSSFID   INT,
    CID      INT,
    SIGN     INT,
    YFTIME   VARCHAR(7),
    SSMYAZDL INT DEFAULT 0
);

CREATE TABLE d_ssjsazdl (      -- 随锁假锁安装单量
    ID       INT AUTO_INCREMENT PRIMARY KEY,
    GSSFID   INT,
    CID      INT,
    SIGN     INT,
    YFTIME   VARCHAR(7),
    SSJSAZDL INT DEFAULT 0
);

CREATE TABLE d_pjaz (          -- 评价安装
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    GSSFID INT,
    CID    INT,
    SIGN   INT,
    YFTIME VARCHAR(7),
    DL     INT DEFAULT 0
);

CREATE TABLE d_pjwx (          -- 评价维修
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    GSSFID INT,
    CID    INT,
    SIGN   INT,
    YFTIME VARCHAR(7),
    DL     INT DEFAULT 0
);

-- Agreements a user is asked to sign on the home tab (those not yet in d_qzxyb for the user).
CREATE TABLE d_message (
    ID      INT AUTO_INCREMENT PRIMARY KEY,
    THEME   VARCHAR(255),
    TITLE   VARCHAR(255),
    CONTENT TEXT
);

-- Monthly salary slips of a worker (USERID = dd_user.ID; SJ the month or date shown). Amounts in
-- yuan; the pay items as WorkerSalaryEntity names them.
CREATE TABLE d_salary (
    ID       INT AUTO_INCREMENT PRIMARY KEY,
    USERID   INT,
    NAME     VARCHAR(64),
    CITY     VARCHAR(64),
    SJ       VARCHAR(32),
    YGXZ     VARCHAR(32),
    ZBR      VARCHAR(64),
    SYQ      VARCHAR(32),
    WORKDAY1 DECIMAL(12, 2) DEFAULT 0,
    WORKDAY2 DECIMAL(12, 2) DEFAULT 0,
    JBGZ     DECIMAL(12, 2) DEFAULT 0,
    GWGZ     DECIMAL(12, 2) DEFAULT 0,
    CBGZ     DECIMAL(12, 2) DEFAULT 0,
    JTGZ     DECIMAL(12, 2) DEFAULT 0,
    QTGZ     DECIMAL(12, 2) DEFAULT 0,
    TCGZ     DECIMAL(12, 2) DEFAULT 0,
    TXGZ     DECIMAL(12, 2) DEFAULT 0,
    SQGZ     DECIMAL(12, 2) DEFAULT 0,
    YLBX     DECIMAL(12, 2) DEFAULT 0,
    YRBX     DECIMAL(12, 2) DEFAULT 0,
    SYBX     DECIMAL(12, 2) DEFAULT 0,
    SHBX     DECIMAL(12, 2) DEFAULT 0,
    GJJ      DECIMAL(12, 2) DEFAULT 0,
    FK       DECIMAL(12, 2) DEFAULT 0,
    SS       DECIMAL(12, 2) DEFAULT 0,
    KK       DECIMAL(12, 2) DEFAULT 0,
    KKMONTH1 DECIMAL(12, 2) DEFAULT 0,
    KKMONTH2 DECIMAL(12, 2) DEFAULT 0,
    JDKK     DECIMAL(12, 2) DEFAULT 0,
    YKGZ     DECIMAL(12, 2) DEFAULT 0,
    SJGZ     DECIMAL(12, 2) DEFAULT 0,
    DX       VARCHAR(255),
    BDDL     VARCHAR(32),
    DDMY     VARCHAR(32),
    DDJS     VARCHAR(32),
    DDCL     VARCHAR(32),
    SSMY     VARCHAR(32),
    SSJS     VARCHAR(32),
    KP       VARCHAR(32),
    AZ       VARCHAR(32),
    WX       VARCHAR(32),
    GCWX1    VARCHAR(32),
    GCWX2    VARCHAR(32),
    CKGZ     VARCHAR(32),
    AZDL     VARCHAR(32),
    BSSL     VARCHAR(32),
    DDJSL    VARCHAR(32),
    DDCLL    VARCHAR(32),
    DDMYL    VARCHAR(32),
    SSMYL    VARCHAR(32),
    SSJSL    VARCHAR(32),
    WXDL     VARCHAR(32),
    WXGC1    VARCHAR(32),
    WXGC2    VARCHAR(32),
    KPL      VARCHAR(32),
    DLHJ     VARCHAR(32),
    KEY (USERID)
);

-- Entries credited to a user's account (order benefit): DZJE the amount, ZHID the user
-- (dd_user.ID), XGRID / XGTIME who wrote it and when.
CREATE TABLE d_rzb (
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    DZJE   DECIMAL(12, 2) DEFAULT 0,
    ZHID   INT,
    SIGN   INT,
    XGRID  INT,
    XGTIME DATETIME
);
