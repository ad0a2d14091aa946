-- Home part of the app (stubs/server): the monthly statistics the home tab, the data screens and the
-- service-manager screens read, the agreements shown on the home tab, workers' salaries and
-- account entries.

-- Monthly statistics, one row per owner, city and month. SIGN is the role the figures are for (the
-- user's YHLX: 2 provider, 3 area owner, 4 worker); GSSFID the company (GSID) or, for a worker,
-- the user ID; CID the city (d_city); YFTIME the month as 'YYYY-MM'. One figure column each:
-- counts of orders, or hours for the two durations.
-- 总安装量 and 总维修单量 are counted from the finished orders (DDSIGN 17) by month of WCTIME:
-- a provider's and an area owner's per provider (FWSID) and the order's city, a worker's (SFID)
-- in the worker's own city.
CREATE VIEW d_appzazdl AS
SELECT d.FWSID AS GSSFID, d.CID, s.SIGN, DATE_FORMAT(d.WCTIME, '%Y-%m') AS YFTIME, COUNT(*) AS ZAZDL
    FROM d_azdd d JOIN (SELECT 2 AS SIGN UNION SELECT 3) s WHERE d.DDSIGN = 17 GROUP BY 1, 2, 3, 4
UNION ALL SELECT d.SFID, u.CID, 4, DATE_FORMAT(d.WCTIME, '%Y-%m'), COUNT(*)
    FROM d_azdd d LEFT JOIN dd_user u ON u.ID = d.SFID WHERE d.DDSIGN = 17 GROUP BY 1, 2, 4;

CREATE VIEW d_appzwxdl AS
SELECT d.FWSID AS GSSFID, d.CID, s.SIGN, DATE_FORMAT(d.WCTIME, '%Y-%m') AS YFTIME, COUNT(*) AS ZWXDL
    FROM d_wxdd d JOIN (SELECT 2 AS SIGN UNION SELECT 3) s WHERE d.DDSIGN = 17 GROUP BY 1, 2, 3, 4
UNION ALL SELECT d.SFID, u.CID, 4, DATE_FORMAT(d.WCTIME, '%Y-%m'), COUNT(*)
    FROM d_wxdd d LEFT JOIN dd_user u ON u.ID = d.SFID WHERE d.DDSIGN = 17 GROUP BY 1, 2, 4;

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
-- yuan; the pay items as WorkerSalaryEntity names them (its order-count fields in lower case).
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
    bddl     VARCHAR(32),
    ddmy     VARCHAR(32),
    ddjs     VARCHAR(32),
    ddcl     VARCHAR(32),
    ssmy     VARCHAR(32),
    ssjs     VARCHAR(32),
    kp       VARCHAR(32),
    az       VARCHAR(32),
    wx       VARCHAR(32),
    gcwx1    VARCHAR(32),
    gcwx2    VARCHAR(32),
    ckgz     VARCHAR(32),
    azdl     VARCHAR(32),
    bssl     VARCHAR(32),
    ddjsl    VARCHAR(32),
    ddcll    VARCHAR(32),
    ddmyl    VARCHAR(32),
    ssmyl    VARCHAR(32),
    ssjsl    VARCHAR(32),
    wxdl     VARCHAR(32),
    wxgc1    VARCHAR(32),
    wxgc2    VARCHAR(32),
    kpl      VARCHAR(32),
    dlhj     VARCHAR(32),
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
